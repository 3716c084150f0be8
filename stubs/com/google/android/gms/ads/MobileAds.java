package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad network's start call. There is no ad server here, so nothing starts. */
public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
