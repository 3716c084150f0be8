/*
 * Acts as the base of the card listeners: onClick checks permissions and calls open only when all
 * of them are held, and subclasses change only open.
 */
package recovery.app.core.activities;

import android.content.pm.PackageManager;
import android.view.View;

import com.Brilavex.recoverphotos.Activities.MainActivity;

import recovery.app.core.utils.PermissionsHolder;

/** The Scan card: with all the permissions granted it opens the scanner, else it asks for them. */
public class ScanClickListener implements View.OnClickListener {
    protected final MainActivity mainActivity;

    public ScanClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        for (String permission : PermissionsHolder.permissions) {
            // One missing permission is enough to ask again for the full list, including those
            // already held.
            if (mainActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                mainActivity.requestPermissions(PermissionsHolder.permissions, 0);
                // Returning here means open is never called on the same tap as a request.
                return;
            }
        }
        open();
    }

    /**
     * Overridable so RestoredClickListener can open a different screen behind the same check.
     */
    protected void open() {
        MainActivity.launchScanner(mainActivity);
    }
}
