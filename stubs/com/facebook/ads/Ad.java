package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the second ad network's ads. There is no ad server here: every load fails with an
 * error for the listener, so no ad is ever loaded or shown.
 */
public class Ad {
    private AdListener listener;

    public Ad(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                // Errors arrive as a string, not the SDK's AdError.
                listener.onError(this, "No fill: there is no ad server");
            }
        });
    }

    public void destroy() {
    }
}
