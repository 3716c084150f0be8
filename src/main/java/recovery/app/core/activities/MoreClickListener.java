/*
 * Looks up the nav_more_apps item in navigationView's menu on each tap and passes it to
 * mainActivity.a.
 */
package recovery.app.core.activities;

import android.view.View;

import com.Brilavex.recoverphotos.Activities.MainActivity;
import com.Brilavex.recoverphotos.R;

/** The More button does what the drawer's More apps item does in MainActivity. */
public class MoreClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public MoreClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        mainActivity.a(mainActivity.navigationView.getMenu().findItem(R.id.nav_more_apps));
    }
}
