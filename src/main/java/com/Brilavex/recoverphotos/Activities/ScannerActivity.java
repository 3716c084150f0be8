/*
 * Scans for all images in the background, shows them in a selectable grid and restores the
 * selected ones. onCreate starts loading ads, and initViews wires the toolbar, grid and adapter
 * and starts ScanImagesTask with "all". That task, and RestoreImagesTask started from the menu,
 * both report to the inner ScanHandler. The handler shares the items list with
 * RecoverImageAdapter: 1000 swaps in the scan result and fades out the animation, 3000 shows the
 * running count, and 2000 clears every selection flag. When the fade ends, showInterstitialAd
 * tries the Facebook interstitial, then the AdMob one, and then StartApp.
 */
package com.Brilavex.recoverphotos.Activities;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.Brilavex.recoverphotos.R;
import com.app.recover.adapters.RecoverImageAdapter;
import com.app.recover.listeners.ScannerFacebookInterstitialListener;
import com.app.recover.listeners.ScannerInterstitialHelperListener;
import com.app.recover.listeners.ScannerNativeBannerListener;
import com.app.recover.models.ImageItem;
import com.app.recover.tasks.RestoreImagesTask;
import com.app.recover.tasks.ScanImagesTask;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;

public class ScannerActivity extends AppCompatActivity {

    /**
     * This is the same list the adapter is given, so the handler changes it in place.
     */
    public ArrayList<ImageItem> items = new ArrayList<>();
    public RecoverImageAdapter adapter;
    public Toolbar toolbar;
    public GridView gridView;
    public TextView itemCountText;
    public ImageView scanAnimView;
    public ScanHandler scanHandler;

    public com.google.android.gms.ads.InterstitialAd interstitialHelper;

    public NativeBannerAd nativeBannerAd;
 /**
  * This ad is tried first in showInterstitialAd and is replaced by a new, loading instance each
  * time it is shown.
  */
 public InterstitialAd interstitialAd;
    public AdView adView;

    public ScannerActivity() {
        super();
    }

    // Static accessors for the activity's fields
    public static NativeBannerAd getNativeBannerAd(ScannerActivity activity) {
        return activity.nativeBannerAd;
    }

    public static ImageView getScanAnimView(ScannerActivity activity) {
        return activity.scanAnimView;
    }

    public static ArrayList getItems(ScannerActivity activity) {
        return activity.items;
    }

    public static RecoverImageAdapter getAdapter(ScannerActivity activity) {
        return activity.adapter;
    }

    public static TextView getItemCountText(ScannerActivity activity) {
        return activity.itemCountText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);

        setupNativeBanner();
        setupFacebookInterstitial();
          // interstitialHelper is assigned only after the scan task has started. That is enough
          // for the fade listener, because the handler runs on this thread and cannot process the
          // result before onCreate returns.
          initViews();
          setupInterstitialHelper();
   }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // show the loaded interstitial, otherwise a StartApp ad
        if (interstitialHelper.isLoaded()) {
            interstitialHelper.show();
        } else
            StartAppAd.showAd(this);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.restore_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_restore) {
            // The items marked in the adapter go to RestoreImagesTask together with scanHandler,
            // so its messages come back through the same handler as the scan.
            final ArrayList<ImageItem> content = adapter.getSelectedItems();
            restoreFiles(content);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }





    public void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        scanHandler = new ScanHandler();

        gridView = (GridView) findViewById(R.id.gvGallery);
        adapter = new RecoverImageAdapter(this, items);
        gridView.setAdapter(adapter);

        itemCountText = (TextView) findViewById(R.id.tvItems);
        scanAnimView = (ImageView) findViewById(R.id.iv_start_scan_anim);
        scanAnimView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scan_animation));
        new ScanImagesTask(this, scanHandler).execute("all");

    }

    public void restoreFiles(ArrayList<ImageItem> content) {
        new RestoreImagesTask(this, content, scanHandler).execute();
    }

    public void setupInterstitialHelper() {

        interstitialHelper = new com.google.android.gms.ads.InterstitialAd(ScannerActivity.this);
        interstitialHelper.setAdUnitId(getResources().getString(R.string.interstitial_id));


        AdRequest adRequest = new AdRequest.Builder().build();
        // load the interstitial with the built request
        interstitialHelper.loadAd(adRequest);

        interstitialHelper.setAdListener(new ScannerInterstitialHelperListener(this));
    }
    public void setupFacebookInterstitial() {
        interstitialAd = new InterstitialAd(getApplicationContext(), "YOUR_FACEBOOK_PLACEMENT_ID");
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new ScannerFacebookInterstitialListener(this));

    }

   public void setupNativeBanner() {
       nativeBannerAd = new NativeBannerAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        nativeBannerAd.setAdListener(new ScannerNativeBannerListener(this));

       // Request an ad
        nativeBannerAd.loadAd();
    }

    /**
     * Looks up the layout's adView, initializes MobileAds with the banner_id string and loads a
     * plain request into it.
     */
    public void setupBannerAd() {
        adView = (AdView) findViewById(R.id.adView);
        MobileAds.initialize(this, getResources().getString(R.string.banner_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Tries the ads in a fixed order: the Facebook interstitial if loaded, then the AdMob
     * interstitial if loaded, and otherwise a StartApp ad. Whichever interstitial is shown is
     * recreated right away so the next call has a fresh ad loading.
     */
    public void showInterstitialAd() {

        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();

            setupFacebookInterstitial();
        } else if (interstitialHelper.isLoaded()) {

            interstitialHelper.show();
            setupInterstitialHelper();
        }
        else
            StartAppAd.showAd(this);
    }
    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }

    public class ScanHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1000:
                    // Same 500 ms fade to transparent as the scan-end effect, held after it ends
                    // by fillAfter.
                    Animation fadeOutAnim = new AlphaAnimation(1.0f, 0.0f);
                    fadeOutAnim.setDuration(500);
                    fadeOutAnim.setFillAfter(true);

                    fadeOutAnim.setAnimationListener(new FadeEndListener());
                    // Clearing before addAll makes the new result replace the list rather than
                    // append to it.
                    items.clear();
                    items.addAll((ArrayList<ImageItem>) msg.obj);
                    adapter.notifyDataSetChanged();

                    itemCountText.setVisibility(View.GONE);
                    scanAnimView.clearAnimation();
                    scanAnimView.startAnimation(fadeOutAnim);
                    break;

                case 3000:
                    // The count comes from msg.obj.toString(): an obj of 7 shows "7 files found".
                    itemCountText.setText(msg.obj.toString() + " files found");
                    break;

                case 2000:
                    // clear the selection after restoring
                    RecoverImageAdapter adapter = ScannerActivity.getAdapter(ScannerActivity.this);
                    // The local adapter shadows the field but is the same object returned by
                    // getAdapter. Only flags that are set get cleared, a null list is skipped, and
                    // a single refresh then redraws the grid.
                    if (adapter.items != null)
                        for (int i = 0; i < adapter.items.size(); i++) {

                            if (adapter.items.get(i).selected)
                                adapter.items.get(i).selected = false;


                        }
                    ScannerActivity.getAdapter(ScannerActivity.this).notifyDataSetChanged();
                    break;
            }
        }


        class FadeEndListener implements Animation.AnimationListener {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the faded view and then runs the ad fallback chain once.
                scanAnimView.setVisibility(View.GONE);
               showInterstitialAd();
            }


            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        }
    }
}
