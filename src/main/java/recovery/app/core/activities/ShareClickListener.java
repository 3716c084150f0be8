/*
 * Looks up the nav_share item in navigationView's menu on each tap and passes it to
 * mainActivity.a.
 */
package recovery.app.core.activities;

import android.view.View;

import com.Brilavex.recoverphotos.Activities.MainActivity;
import com.Brilavex.recoverphotos.R;

/** The Share button does what the drawer's Share item does in MainActivity. */
public class ShareClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public ShareClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        mainActivity.a(mainActivity.navigationView.getMenu().findItem(R.id.nav_share));
    }
}
