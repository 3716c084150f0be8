/*
 * Lists the permissions in one shared array, so every check and request covers all three in this
 * order.
 */
package recovery.app.core.utils;

import android.Manifest;

/** The storage permissions that scanning and restoring need. */
public class PermissionsHolder {
    public static final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES};
}
