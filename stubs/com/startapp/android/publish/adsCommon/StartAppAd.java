package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for the third ad network's ads. There is no ad server here: nothing shows. */
public class StartAppAd {
    public static void showAd(Context context) {
    }

    public static void disableSplash() {
    }
}
