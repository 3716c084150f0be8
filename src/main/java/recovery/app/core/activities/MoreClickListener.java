package recovery.app.core.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.Brilavex.recoverphotos.Activities.MainActivity;
import com.Brilavex.recoverphotos.R;

/** The More button opens the more-apps address, as the drawer's More apps item does. */
public class MoreClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public MoreClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainActivity.getString(R.string.more_app_link))));
    }
}
