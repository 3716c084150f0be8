/*
 * Shows the home layout, puts a banner in it and starts loading an interstitial when the screen is
 * created. go then starts MainActivity as the root of a fresh task and follows it with an ad. go
 * reads interstitialAd without a null check, so loadInterstitialAd must have run first; onCreate
 * calls it for that reason.
 */
package com.Brilavex.recoverphotos.Activities;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.Brilavex.recoverphotos.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;

import recovery.app.core.activities.HomeInterstitialAdListener;

public class HomeScreeen extends AppCompatActivity {

    public com.facebook.ads.InterstitialAd facebookInterstitial;
    public InterstitialAd interstitialAd;
    public AdView adView;

    /**
     * MainActivity is started first. Then either the loaded interstitial shows, or StartApp
     * shows its own ad, so one of the two always
     * follows.
     */
    public void go(View view){
        Intent i = new Intent(HomeScreeen.this,MainActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the existing task, so MainActivity becomes its
        // root and Back does not return to this screen.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        // isLoaded stays false until the request from loadInterstitialAd completes. If go runs
        // right after onCreate, this branch is skipped and StartApp's ad is shown.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }
        else{
            StartAppAd.showAd(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layouthome);
        loadBannerAd();
        loadInterstitialAd();

    }



    public void loadBannerAd(){
        adView = (AdView)findViewById(R.id.adView);
        // MobileAds is initialized with the banner_id string before the first request is made.
        MobileAds.initialize(this,getResources().getString(R.string.banner_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void loadInterstitialAd(){
        // Each call builds a new InterstitialAd and replaces the field that go reads. The listener
        // is attached after loadAd has started the request.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new HomeInterstitialAdListener(this));
    }

    @Override
    public void onDestroy(){
        // The field is destroyed only when it was set; a null field is skipped.
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        super.onDestroy();
    }
}
