package a.b.i.a;

import android.content.Context;

/** Stand-in for the ad network's start call. There is no ad server here, so nothing starts. */
public class D {
    public static void b(Context context, String appId) {
    }
}
