package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for the third ad network's start call. There is no ad server here: nothing starts. */
public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
