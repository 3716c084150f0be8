/*
 * Shows the images found by a background scan in a grid and lets the user delete the selected
 * ones. onCreate starts loading three ads, then startScanning wires the toolbar, grid and adapter
 * and starts ScanImagesTask, which reports back through the inner RestoredScanHandler by message
 * code. The handler and the adapter share the items list: code 1000 replaces its contents and
 * fades out the scan animation, 3000 updates the running count and 2000 only redraws the grid.
 * When the fade ends, an interstitial is shown, and deleteFiles ends by recreating the activity so
 * the scan runs again.
 */
package com.Brilavex.recoverphotos.Activities;

import a.b.i.a.m;
import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.net.Uri;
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
import com.app.recover.adapters.RestoredImageAdapter;
import com.app.recover.listeners.RestoredDeleteCancelListener;
import com.app.recover.listeners.RestoredDeleteConfirmListener;
import com.app.recover.listeners.RestoredFacebookInterstitialListener;
import com.app.recover.listeners.RestoredInterstitialHelperListener;
import com.app.recover.listeners.RestoredNativeBannerListener;
import com.app.recover.models.ImageItem;
import com.app.recover.tasks.ScanImagesTask;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.util.ArrayList;

public class RestoredScannerActivity extends AppCompatActivity {

    /**
     * The adapter is given this same list, so the handler changes it in place and calls
     * notifyDataSetChanged instead of assigning a new list.
     */
    public ArrayList<ImageItem> items = new ArrayList<>();
    public RestoredImageAdapter adapter;
    public Toolbar toolbar;
    public GridView gridView;
    public TextView itemCountText;
    public ImageView scanAnimView;
    /**
     * It is built with the no-argument Handler constructor on the UI thread, so its messages are
     * handled on the UI thread, where the views may be touched.
     */
    public RestoredScanHandler scanHandler;

    public NativeBannerAd nativeBannerAd;
    public com.facebook.ads.InterstitialAd interstitialAd;

    /**
     * After it is shown at the end of the scan, it is replaced by a fresh instance that starts
     * loading at once.
     */
    public com.google.android.gms.ads.InterstitialAd interstitialHelper;

    // Static accessors for the activity's fields
    public static NativeBannerAd getNativeBannerAd(RestoredScannerActivity activity) {
        return activity.nativeBannerAd;
    }

    public static RestoredImageAdapter getAdapter(RestoredScannerActivity activity) {
        return activity.adapter;
    }

    public static ImageView getScanAnimView(RestoredScannerActivity activity) {
        return activity.scanAnimView;
    }

    public static com.google.android.gms.ads.InterstitialAd getInterstitialHelper(RestoredScannerActivity activity) {
        return activity.interstitialHelper;
    }

    public static ArrayList getItems(RestoredScannerActivity activity) {
        return activity.items;
    }

    public static TextView getItemCountText(RestoredScannerActivity activity) {
        return activity.itemCountText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);

        // The ads start loading before the scan so they can load while it runs. setContentView has
        // to come first because startScanning looks up views by id.
        setupNativeBanner();
        setupFacebookInterstitial();
        setupInterstitialHelper();
        startScanning();

    }
    public void startScanning() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The handler must exist before the task below is constructed with it.
        scanHandler = new RestoredScanHandler();

        gridView = (GridView) findViewById(R.id.gvGallery);
        adapter = new RestoredImageAdapter(this, items);
        gridView.setAdapter(adapter);

        itemCountText = (TextView) findViewById(R.id.tvItems);
        scanAnimView = (ImageView) findViewById(R.id.iv_start_scan_anim);
        // The scan animation keeps running until the handler receives code 1000 and fades it out.
        // The task gets "restored" here, where ScannerActivity passes "all".
        scanAnimView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scan_animation));
        new ScanImagesTask(this, scanHandler).execute("restored");

    }
    public void setupInterstitialHelper() {

        interstitialHelper = new com.google.android.gms.ads.InterstitialAd(RestoredScannerActivity.this);
        interstitialHelper.setAdUnitId(getResources().getString(R.string.interstitial_id));


        AdRequest adRequest = new AdRequest.Builder().build();
        // load the interstitial with the built request
        interstitialHelper.loadAd(adRequest);

        interstitialHelper.setAdListener(new RestoredInterstitialHelperListener(this));
    }
    public void setupFacebookInterstitial() {
        interstitialAd = new InterstitialAd(getApplicationContext(), "YOUR_FACEBOOK_PLACEMENT_ID");
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new RestoredFacebookInterstitialListener(this));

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
        getMenuInflater().inflate(R.menu.delete_menu,menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // The null checks cover an activity that is destroyed before the setup methods have
        // assigned these fields.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The native banner goes the same way.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The delete action opens a prompt with the shown question and Yes/No labels, with both
        // listeners built around this activity. Returning true stops any further handling of the
        // menu item.
        if (item.getItemId() == R.id.action_delete) {
            m.a_2 builder = new m.a_2(RestoredScannerActivity.this);
            builder.a_5.h = "Delete selected items?";
            builder.a_5.l = "No";
            builder.a_5.n = new RestoredDeleteCancelListener(this);
            builder.a_5.i = "Yes";
            builder.a_5.k = new RestoredDeleteConfirmListener(this);

            builder.a();
             builder.a().show();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void setupNativeBanner() {
        nativeBannerAd = new NativeBannerAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        nativeBannerAd.setAdListener(new RestoredNativeBannerListener(this));

        // Request an ad
        nativeBannerAd.loadAd();
    }
    /**
     * Each item's path is deleted in turn. Only files whose delete() returned true are announced
     * with ACTION_MEDIA_SCANNER_SCAN_FILE, and failed deletions are skipped without notice. An
     * empty list still restarts the activity.
     */
    public void deleteFiles(ArrayList<ImageItem> content) {

        for (int i=0; i<content.size();i++)
        {
            File file = new File(content.get(i).path);
            if(file.delete())
            {
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)));
            }

        }
        // reload the activity to show the remaining files
        Intent intent = getIntent();
        // Finishing and then starting the same intent runs onCreate again, so a new scan and new
        // ad loads begin.
        finish();
        startActivity(intent);
    }

    public class RestoredScanHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1000:
                    // Fades from full to zero opacity over 500 ms. fillAfter keeps the view
                    // transparent after the fade instead of letting it snap back.
                    Animation fadeOutAnim = new AlphaAnimation(1.0f, 0.0f);
                    fadeOutAnim.setDuration(500);
                    fadeOutAnim.setFillAfter(true);

                    fadeOutAnim.setAnimationListener(new RestoredScannerActivity.RestoredScanHandler.RestoredFadeEndListener());
                    // msg.obj is cast to ArrayList<ImageItem> as the full result. Clearing first
                    // keeps entries from an earlier result from being doubled.
                    items.clear();
                    items.addAll((ArrayList<ImageItem>) msg.obj);
                    adapter.notifyDataSetChanged();

                    itemCountText.setVisibility(View.GONE);
                    // Stops the looping scan animation so the fade replaces it.
                    scanAnimView.clearAnimation();
                    scanAnimView.startAnimation(fadeOutAnim);
                    break;

                case 3000:
                    // Any object can be sent, and its toString supplies the number: an obj of 42
                    // gives "42 files found".
                    itemCountText.setText(msg.obj.toString() + " files found");
                    break;

                case 2000:
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
        class RestoredFadeEndListener implements Animation.AnimationListener {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Once the fade is done, the view is hidden. If the interstitial is loaded, it is
                // shown and a replacement starts loading at once; otherwise a StartApp ad is shown
                // instead.
                scanAnimView.setVisibility(View.GONE);
                if (interstitialHelper.isLoaded()) {
                    interstitialHelper.show();
                    setupInterstitialHelper();
                } else
                    StartAppAd.showAd(RestoredScannerActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        }
    }
}
