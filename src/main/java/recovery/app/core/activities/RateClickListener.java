package recovery.app.core.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.Brilavex.recoverphotos.Activities.MainActivity;

/** The Rate button opens the app's store page, as the drawer's Rate item does. */
public class RateClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public RateClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mainActivity.getPackageName())));
    }
}
