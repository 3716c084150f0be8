package recovery.app.core.activities;

import android.view.View;

import com.Brilavex.recoverphotos.Activities.MainActivity;

import java.io.File;

import recovery.app.core.utils.PermissionsHolder;
import recovery.app.core.utils.StorageHolder;

/**
 * The Restored card: with all the permissions granted it creates the restored folder when missing
 * and opens its scanner, else it asks for them.
 */
public class RestoredClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public RestoredClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        for (String permission : PermissionsHolder.permissions) {
            if (mainActivity.checkSelfPermission(permission) != 0) {
                mainActivity.requestPermissions(PermissionsHolder.permissions, 0);
                return;
            }
        }
        new File(StorageHolder.directory).mkdirs();
        MainActivity.launchRestoredScanner(mainActivity);
    }
}
