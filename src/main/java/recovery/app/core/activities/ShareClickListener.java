package recovery.app.core.activities;

import android.content.Intent;
import android.view.View;

import com.Brilavex.recoverphotos.Activities.MainActivity;

/** The Share button shares the app's store address, as the drawer's Share item does. */
public class ShareClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public ShareClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "Let me recommend you this application\n\nRecover Deleted Photos\n" + "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        mainActivity.startActivity(Intent.createChooser(sharingIntent, "Share using"));
    }
}
