/*
 * Looks up the nav_rate item in navigationView's menu on each tap and passes it to mainActivity.a.
 */
package recovery.app.core.activities;

import android.view.View;

import com.Brilavex.recoverphotos.Activities.MainActivity;
import com.Brilavex.recoverphotos.R;

/** The Rate button does what the drawer's Rate item does in MainActivity. */
public class RateClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public RateClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        mainActivity.a(mainActivity.navigationView.getMenu().findItem(R.id.nav_rate));
    }
}
