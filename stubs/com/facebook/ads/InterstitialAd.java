package com.facebook.ads;

import android.content.Context;

/** Stand-in for the second ad network's interstitial (see Ad): none ever loads. */
public class InterstitialAd extends Ad {
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
