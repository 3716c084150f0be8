/*
 * Extends the Google ads listener and overrides only the failed-load callback, logging the numeric
 * error code under the ScannerActivity tag; other callbacks keep their empty defaults.
 */
package com.app.recover.listeners;

import android.util.Log;

import com.Brilavex.recoverphotos.Activities.ScannerActivity;
import com.google.android.gms.ads.AdListener;

/** ScannerActivity shows and reloads its interstitial itself: a failed load is only logged. */
public class ScannerInterstitialHelperListener extends AdListener {
    public ScannerInterstitialHelperListener(ScannerActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.w("ScannerActivity", "Interstitial failed to load: " + errorCode);
    }
}
