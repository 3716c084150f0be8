/*
 * Skips the SDK's size and unit checks.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the ad network's banner view. There is no ad server here: it stays empty. */
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner: none can load. */
    public void loadAd(AdRequest request) {
    }
}
