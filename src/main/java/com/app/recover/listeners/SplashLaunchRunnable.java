/*
 * Runs once the splash delay ends and picks one of two exits, so HomeScreeen opens exactly once on
 * either path: directly here, or later from SplashInterstitialListener.
 */
package com.app.recover.listeners;

import android.content.Intent;

import com.Brilavex.recoverphotos.Activities.HomeScreeen;
import com.Brilavex.recoverphotos.Activities.SplashScreen;
import com.google.android.gms.ads.InterstitialAd;

/**
 * When the splash's delay ends, its interstitial shows if it has loaded (its listener then moves
 * on); otherwise HomeScreeen opens and the splash closes.
 */
public class SplashLaunchRunnable implements Runnable {
    private final SplashScreen splashScreen;

    public SplashLaunchRunnable(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void run() {
        InterstitialAd interstitial = SplashScreen.getInterstitialHelper(splashScreen);
        // isLoaded is false both while a load is pending and after one failed, so run never waits
        // for an ad.
        if (interstitial.isLoaded()) {
            // This branch must not open HomeScreeen itself, or it would open twice when the ad
            // closes.
            interstitial.show();
        } else {
            splashScreen.startActivity(new Intent(splashScreen, HomeScreeen.class));
            splashScreen.finish();
        }
    }
}
