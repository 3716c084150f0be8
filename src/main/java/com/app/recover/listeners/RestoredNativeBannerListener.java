/*
 * Serves as the restored screen's Facebook native banner listener and logs each error message as a
 * warning under the RestoredScannerActivity tag, with a prefix that sets it apart from
 * interstitial errors.
 */
package com.app.recover.listeners;

import android.util.Log;

import com.Brilavex.recoverphotos.Activities.RestoredScannerActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;

/** RestoredScannerActivity shows and reloads its ads itself: the network's error is only logged. */
public class RestoredNativeBannerListener implements AdListener {
    public RestoredNativeBannerListener(RestoredScannerActivity activity) {
    }

    @Override
    public void onError(Ad ad, String message) {
        Log.w("RestoredScannerActivity", "Native banner: " + message);
    }
}
