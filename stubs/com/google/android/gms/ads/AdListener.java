package com.google.android.gms.ads;

/** Stand-in for the ad network's listener, with the callbacks that this app's listeners use. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
