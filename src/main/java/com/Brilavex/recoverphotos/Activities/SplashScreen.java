/*
 * Full-screen splash that initializes the StartApp SDK, starts loading an AdMob interstitial, and
 * after 3000 ms hands control to SplashLaunchRunnable.
 */
package com.Brilavex.recoverphotos.Activities;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.Brilavex.recoverphotos.R;
import com.app.recover.listeners.SplashInterstitialListener;
import com.app.recover.listeners.SplashLaunchRunnable;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SplashScreen extends AppCompatActivity {
    public InterstitialAd interstitialHelper;

    public static InterstitialAd getInterstitialHelper(SplashScreen screen) {
        return screen.interstitialHelper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

      // The SDK is initialized here, before the scanner screens call StartAppAd.showAd, and its
      // own splash is turned off so that only this screen appears.
      StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
         StartAppAd.disableSplash();

        setContentView(R.layout.splash_screen);

        loadInterstitial();

        // The runnable fires about three seconds later whether or not the ad has loaded. It
        // receives this screen and can reach the ad through getInterstitialHelper.
        new Handler().postDelayed(new SplashLaunchRunnable(this), 3000L);
    }

    public void loadInterstitial() {

        interstitialHelper = new InterstitialAd(SplashScreen.this);
        interstitialHelper.setAdUnitId(getResources().getString(R.string.interstitial_id));

        AdRequest.Builder builder = new AdRequest.Builder();
        // Requests from the named device are marked as test requests.
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();
        // load the interstitial with the built request
        interstitialHelper.loadAd(adRequest);

        interstitialHelper.setAdListener(new SplashInterstitialListener(this));
    }
}
