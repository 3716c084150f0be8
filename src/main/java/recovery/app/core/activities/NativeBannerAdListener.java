/*
 * Serves as the main screen's Facebook native banner listener and logs each error message as a
 * warning under the MainActivity tag.
 */
package recovery.app.core.activities;

import android.util.Log;

import com.Brilavex.recoverphotos.Activities.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;

/** The main screen's native banner: its network's error is logged. */
public class NativeBannerAdListener implements AdListener {
    public NativeBannerAdListener(MainActivity mainActivity) {
    }

    @Override
    public void onError(Ad ad, String message) {
        Log.w("MainActivity", "Native banner: " + message);
    }
}
