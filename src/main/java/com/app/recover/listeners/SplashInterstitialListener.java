/*
 * Takes the splash screen's next step once its interstitial is dismissed; it runs only on the path
 * where SplashLaunchRunnable found the ad loaded and showed it.
 */
package com.app.recover.listeners;

import android.content.Intent;

import com.Brilavex.recoverphotos.Activities.HomeScreeen;
import com.Brilavex.recoverphotos.Activities.SplashScreen;
import com.google.android.gms.ads.AdListener;

/** When the splash's interstitial closes, HomeScreeen opens and the splash closes. */
public class SplashInterstitialListener extends AdListener {
    private final SplashScreen splashScreen;

    public SplashInterstitialListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onAdClosed() {
        splashScreen.startActivity(new Intent(splashScreen, HomeScreeen.class));
        // Finishing the splash keeps Back on HomeScreeen from returning to it.
        splashScreen.finish();
    }
}
