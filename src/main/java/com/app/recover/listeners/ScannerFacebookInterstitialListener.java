/*
 * Serves as the scanner screen's Facebook interstitial listener and writes each error message as a
 * warning under the ScannerActivity tag, next to that screen's other logs.
 */
package com.app.recover.listeners;

import android.util.Log;

import com.Brilavex.recoverphotos.Activities.ScannerActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;

/** ScannerActivity shows and reloads its ads itself: the network's error is only logged. */
public class ScannerFacebookInterstitialListener implements AdListener {
    public ScannerFacebookInterstitialListener(ScannerActivity activity) {
    }

    @Override
    public void onError(Ad ad, String message) {
        Log.w("ScannerActivity", "Facebook interstitial: " + message);
    }
}
