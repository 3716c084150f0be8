/*
 * Main menu screen. onCreate loads a native banner, an interstitial and a banner ad, then wires up
 * the toolbar, drawer toggle, navigation view, cards and buttons. On API 23+ it asks for the three
 * PermissionsHolder permissions with request code 0 when any of them is missing. The drawer
 * handler a and the static launch helpers both reach openScanner and openRestoredScanner. Those
 * start their activity and then show the interstitial if it is loaded, or StartApp's ad otherwise,
 * so onCreate must have set interstitialAd before they run.
 */
package com.Brilavex.recoverphotos.Activities;

import a.b.i.a.c_2;
import android.support.v7.app.AppCompatActivity;
import a.b.i.e.a.f;

import android.content.Intent;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import recovery.app.core.activities.MainInterstitialAdListener;
import recovery.app.core.activities.MoreClickListener;
import recovery.app.core.activities.NativeBannerAdListener;
import recovery.app.core.activities.RateClickListener;
import recovery.app.core.activities.RestoredClickListener;
import recovery.app.core.activities.ScanClickListener;
import recovery.app.core.activities.ShareClickListener;
import recovery.app.core.utils.PermissionsHolder;
import recovery.app.core.utils.StorageHolder;

import com.Brilavex.recoverphotos.R;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public FloatingActionButton shareButton, moreButton, rateButton;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public LinearLayout scanCard, restoredCard;
    public NativeBannerAd nativeBannerAd;
    public c_2 drawerToggle;
    public InterstitialAd interstitialAd;
    public AdView adView;

    /**
     * Static accessor for code that holds only the activity. It returns null until
     * loadNativeBannerAd has run.
     */
    public static NativeBannerAd getNativeBannerAd(MainActivity mainActivity) {
        return mainActivity.nativeBannerAd;
    }

    @Override
    public void onBackPressed() {
        // Back first asks drawerLayout.f. When that is true, it calls drawerLayout.a with the same
        // value and returns without leaving the activity; otherwise normal Back handling runs.
        if (this.drawerLayout.f(8388611)) {
            this.drawerLayout.a(8388611);
            return;
        } else {
            super.onBackPressed();
            return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // The native and interstitial loads need no views. loadBannerAd waits until after
        // setContentView because it finds adView in this layout.
        loadNativeBannerAd();
        loadInterstitialAd();
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        this.drawerToggle = new c_2(this, this.drawerLayout, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.drawerLayout.a( this.drawerToggle);
        // Sync the drawer indicator with the drawer's current state
        c_2 toggle = this.drawerToggle;
        if (toggle.b.f(8388611)) {
            toggle.a(1.0F);
        } else {
            toggle.a(0.0F);
        }
        if (toggle.e) {
            f arrowDrawable = toggle.c;
            int descriptionRes = toggle.b.f(8388611) ? toggle.g : toggle.f;
            // Setting toggle.i after logging keeps this warning from being logged again while i
            // stays true.
            if (!toggle.i && !toggle.a.a()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.i = true;
            }
            toggle.a.a(arrowDrawable, descriptionRes);
        }
        this.navigationView = (NavigationView) findViewById(R.id.nav_view);
        this.navigationView.setNavigationItemSelectedListener(this);
        this.navigationView.b(0);
        this.scanCard = (LinearLayout) findViewById(R.id.cvScan);
        this.restoredCard = (LinearLayout) findViewById(R.id.cvRestored);
        this.shareButton = (FloatingActionButton) findViewById(R.id.fl_share);
        this.rateButton = (FloatingActionButton) findViewById(R.id.fl_rate);
        this.moreButton = (FloatingActionButton) findViewById(R.id.fl_more);
        loadBannerAd();
        this.scanCard.setOnClickListener(new ScanClickListener(this));
        this.restoredCard.setOnClickListener(new RestoredClickListener(this));
        this.shareButton.setOnClickListener(new ShareClickListener(this));
        this.moreButton.setOnClickListener(new MoreClickListener(this));
        this.rateButton.setOnClickListener(new RateClickListener(this));
        // checkSelfPermission returns 0 for granted. Any nonzero result among the three sends one
        // request for the whole array with code 0; below API 23 nothing is requested.
        if (VERSION.SDK_INT >= 23 && (checkSelfPermission(PermissionsHolder.permissions[0]) != 0 || checkSelfPermission(PermissionsHolder.permissions[1]) != 0 || checkSelfPermission(PermissionsHolder.permissions[2]) != 0)) {
            requestPermissions(PermissionsHolder.permissions, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The retry runs only for code 0 when the first result was granted but another permission
        // is still missing. For example, grantResults {0, -1, 0} leaves the second permission
        // nonzero and reaches the rationale check.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == 0 && VERSION.SDK_INT >= 23 && (checkSelfPermission(PermissionsHolder.permissions[0]) != 0 || checkSelfPermission(PermissionsHolder.permissions[1]) != 0 || checkSelfPermission(PermissionsHolder.permissions[2]) != 0)) {
            // Only while a missing one may still be asked for: one denied for good answers at
            // once, so asking again would loop.
            if (shouldShowRequestPermissionRationale(PermissionsHolder.permissions[0]) || shouldShowRequestPermissionRationale(PermissionsHolder.permissions[1]) || shouldShowRequestPermissionRationale(PermissionsHolder.permissions[2])) {
                Toast.makeText(this, "Permission must be required for this app", 0).show();
                requestPermissions(PermissionsHolder.permissions, 0);
            }
        }
        // Hand the result to the fragment that requested it
        c_4.c();
        // The upper 16 bits of requestCode, minus one, give the index passed to k. For example,
        // 65541 (0x10005) gives index 1 and fragmentIndex 0. The code 0 this activity uses gives
        // index 0 and skips the lookup.
        int index = (requestCode >> 16) & 65535;
        if (index != 0) {
            int fragmentIndex = index - 1;
            // who is read before k.c is called with the same index, and only then tested for null.
            // So k.c runs even for an unknown entry.
            String who = k.a(fragmentIndex);
            k.c(fragmentIndex);
            if (who == null) {
                Log.w("FragmentActivity", "Activity result delivered for unknown Fragment.");
            } else if (c_4.a(who) == null) {
                Log.w("FragmentActivity", "Activity result no fragment exists for who: " + who);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The native banner is destroyed before super.onDestroy, and only when it was created.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }

    public void loadBannerAd() {
        this.adView = (AdView) findViewById(R.id.adView);
        MobileAds.initialize(this, getResources().getString(R.string.banner_id));
        // The banner request has no test device, matching the one in HomeScreeen.
        this.adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadInterstitialAd() {
        // Each call replaces the interstitialAd that openScanner and openRestoredScanner later
        // read. Unlike HomeScreeen, this request adds no test device.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new MainInterstitialAdListener(this));
    }

    public void loadNativeBannerAd() {
        this.nativeBannerAd = new NativeBannerAd(this, "YOUR_PLACEMENT_ID");
        // The listener is attached before loadAd, so it is already in place when the request
        // starts.
        this.nativeBannerAd.setAdListener(new NativeBannerAdListener(this));
        this.nativeBannerAd.loadAd();
    }

    @Override
    public boolean a(MenuItem menuItem) {
        // Scan and restored need all three permissions on API 23+. When all are granted the screen
        // opens; otherwise the same code-0 request as onCreate is made. Below API 23 neither item
        // does anything before the drawer call at the end.
        int id = menuItem.getItemId();
        if (id == R.id.nav_scan) {
            if (VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(PermissionsHolder.permissions[0]) == 0 && checkSelfPermission(PermissionsHolder.permissions[1]) == 0 && checkSelfPermission(PermissionsHolder.permissions[2]) == 0) {
                    openScanner();
                } else {
                    requestPermissions(PermissionsHolder.permissions, 0);
                }
            }
        } else if (id == R.id.nav_restored) {
            if (VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(PermissionsHolder.permissions[0]) == 0 && checkSelfPermission(PermissionsHolder.permissions[1]) == 0 && checkSelfPermission(PermissionsHolder.permissions[2]) == 0) {
                    // The StorageHolder.directory folder, with any missing parents, is created
                    // before the restored screen opens. The result of mkdirs is not checked.
                    File file = new File(StorageHolder.directory);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    openRestoredScanner();
                } else {
                    requestPermissions(PermissionsHolder.permissions, 0);
                }
            }
        } else if (id == R.id.nav_contact_us) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.nav_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The share text ends with a Play Store details address built from this app's package
            // name, so it follows the installed package.
            String shareBody = "Let me recommend you this application\n\nRecover Deleted Photos\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share using"));
        } else if (id == R.id.nav_rate) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
        } else if (id == R.id.home_page) {
            // home_page starts another MainActivity on top of this one, with no flags.
            startActivity(new Intent(this, MainActivity.class));
        } else if (id == R.id.nav_more_apps) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getResources().getString(R.string.more_app_link))));
        } else if (id == R.id.nav_privacy_policy) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getResources().getString(R.string.url_privacy))));
        }
        // Every item, matched or not, ends here. drawerLayout.a gets the same value used in
        // onBackPressed, and true is returned.
        this.drawerLayout.a(8388611);
        return true;
    }

    /**
     * The scanner starts first, then an ad: the loaded interstitial, otherwise
     * StartApp's ad.
     */
    public final void openScanner() {
        // The scanner starts first and the ad is shown after it, in the same order as
        // HomeScreeen.go.
        Intent intent = new Intent(this, ScannerActivity.class);
        startActivity(intent);
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            StartAppAd.showAd(this);
        }
    }

    public final void openRestoredScanner() {
        // Same order as openScanner: the activity first, then the interstitial if it is loaded, or
        // StartApp's ad otherwise.
        Intent intent = new Intent(this, RestoredScannerActivity.class);
        startActivity(intent);
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            StartAppAd.showAd(this);
        }
    }

    /**
     * Static wrappers that forward to the instance openers, for callers that hold only a
     * MainActivity reference.
     */
    public static void launchScanner(MainActivity mainActivity) {
        mainActivity.openScanner();
    }

    public static void launchRestoredScanner(MainActivity mainActivity) {
        mainActivity.openRestoredScanner();
    }
}
