/*
 * Reuses ScanClickListener's permission check and overrides only the step that runs once all
 * permissions are granted.
 */
package recovery.app.core.activities;

import com.Brilavex.recoverphotos.Activities.MainActivity;

import java.io.File;

import recovery.app.core.utils.StorageHolder;

/**
 * The Restored card: with all the permissions granted it creates the restored folder when missing
 * and opens its scanner, else it asks for them.
 */
public class RestoredClickListener extends ScanClickListener {
    public RestoredClickListener(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected void open() {
        // Creating the folder here, after the check, means a refused request leaves storage
        // untouched; mkdirs does nothing when the folder exists.
        new File(StorageHolder.directory).mkdirs();
        MainActivity.launchRestoredScanner(mainActivity);
    }
}
