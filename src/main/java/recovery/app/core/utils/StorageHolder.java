/*
 * Kept static and not final, so tests can point it elsewhere; the tasks and listeners read it each
 * time they use it.
 */
package recovery.app.core.utils;

import android.os.Environment;

import java.io.File;

/** Where restored photos go: a folder in the device's shared storage. */
public class StorageHolder {
    public static String directory = new File(Environment.getExternalStorageDirectory(), "RestoredPhotos").getPath();
}
