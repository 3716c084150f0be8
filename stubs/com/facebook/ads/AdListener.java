package com.facebook.ads;

/** Stand-in for the second ad network's listener, with the callback that this app's listeners use. */
public interface AdListener {
    void onError(Ad ad, String message);
}
