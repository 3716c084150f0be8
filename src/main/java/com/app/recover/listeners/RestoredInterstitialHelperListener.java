/*
 * Extends the Google ads listener and overrides only the failed-load callback, logging the numeric
 * error code under the RestoredScannerActivity tag; the other callbacks keep the library's empty
 * defaults.
 */
package com.app.recover.listeners;

import android.util.Log;

import com.Brilavex.recoverphotos.Activities.RestoredScannerActivity;
import com.google.android.gms.ads.AdListener;

/** RestoredScannerActivity shows and reloads its interstitial itself: a failed load is only logged. */
public class RestoredInterstitialHelperListener extends AdListener {
    public RestoredInterstitialHelperListener(RestoredScannerActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.w("RestoredScannerActivity", "Interstitial failed to load: " + errorCode);
    }
}
