package com.Brilavex.recoverphotos.Activities;

import a.b.i.a.D;
import a.b.i.a.n;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import c.d.b.b.a.c_2;
import c.d.b.b.a.g_2;

import com.Brilavex.recoverphotos.R;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;

import recovery.app.core.activities.HomeInterstitialAdListener;

/**
 * Home screen that loads a banner and an interstitial, then moves on to MainActivity through go().
 */
public class HomeScreeen extends n {

    public com.facebook.ads.InterstitialAd facebookInterstitial;
    public g_2 interstitialAd;
    public AdView adView;

    /**
     * MainActivity is started first. Then either interstitialAd.a_5.c() runs when
     * interstitialAd.a() returns true, or StartApp shows its own ad, so one of the two always
     * follows.
     */
    public void go(View view){
        Intent i = new Intent(HomeScreeen.this,MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        if(interstitialAd.a()){
            interstitialAd.a_5.c();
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
        D.b(this,getResources().getString(R.string.banner_id));
        c_2 adRequest = new c_2.a_2().a();
        adView.a(adRequest);
    }

    /**
     * The listener is attached only after the load request is issued.
     */
    public void loadInterstitialAd(){
        interstitialAd = new g_2(this);
        interstitialAd.a(getResources().getString(R.string.interstitial_id));
        c_2.a_2 builder = new c_2.a_2();
        builder.a.a("YOUR_TEST_DEVICE_ID");
        c_2 adRequest = builder.a();
        interstitialAd.a_5.a( adRequest.a);
        interstitialAd.a(new HomeInterstitialAdListener(this));
    }

    /**
     * The Facebook interstitial is destroyed before super.onDestroy(). It is skipped when the
     * field is still null.
     */
    @Override
    public void onDestroy(){
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        super.onDestroy();
    }
}
