package com.facebook.ads;

import android.content.Context;

/** Stand-in for the second ad network's native banner (see Ad). */
public class NativeBannerAd extends Ad {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
