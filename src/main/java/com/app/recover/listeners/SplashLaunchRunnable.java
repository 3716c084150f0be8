package com.app.recover.listeners;

import android.content.Intent;

import c.d.b.b.a.g_2;

import com.Brilavex.recoverphotos.Activities.HomeScreeen;
import com.Brilavex.recoverphotos.Activities.SplashScreen;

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
        g_2 interstitial = SplashScreen.getInterstitialHelper(splashScreen);
        if (interstitial.a()) {
            interstitial.a_5.c();
        } else {
            splashScreen.startActivity(new Intent(splashScreen, HomeScreeen.class));
            splashScreen.finish();
        }
    }
}
