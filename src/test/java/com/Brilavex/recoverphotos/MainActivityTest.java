/*
 * Drives MainActivity under Robolectric through its cards, buttons and drawer rows, and checks the
 * permission requests and started intents. It uses WelcomeTest's helpers to read started
 * activities.
 */
package com.Brilavex.recoverphotos;

import static com.Brilavex.recoverphotos.WelcomeTest.assertOpens;
import static com.Brilavex.recoverphotos.WelcomeTest.nextStarted;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.Brilavex.recoverphotos.Activities.AboutActivity;
import com.Brilavex.recoverphotos.Activities.MainActivity;
import com.Brilavex.recoverphotos.Activities.RestoredScannerActivity;
import com.Brilavex.recoverphotos.Activities.ScannerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import recovery.app.core.utils.PermissionsHolder;
import recovery.app.core.utils.StorageHolder;

/** The main hub: cards, buttons, drawer, permissions and the contact screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The static directory would keep a path from an earlier test, so it is recomputed from this
     * test's external storage.
     */
    @Before
    public void pointRestoredFolderAtThisTestsStorage() {
        StorageHolder.directory = new File(Environment.getExternalStorageDirectory(), "RestoredPhotos").getPath();
    }

    /**
     * Granting before the activity is built lets its startup see the permissions; setup runs it to
     * the resumed state.
     */
    static MainActivity main(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsHolder.permissions);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the drawer's row at this index. */
    static void drawerItem(MainActivity main, int index) {
        // Indexes used here: 0 scan, 1 restored, 3 share, 4 rate, 5 more apps, 6 privacy, 7
        // contact us.
        main.navigationView.getChildAt(index).performClick();
    }

    @Test
    public void grantedScanAndRestoredOpenTheirScanners() {
        MainActivity main = main(true);
        // With everything granted, startup asks for nothing.
        assertNull(shadowOf(main).getLastRequestedPermission());
        main.scanCard.performClick();
        assertOpens(ScannerActivity.class);
        drawerItem(main, 0);
        assertOpens(ScannerActivity.class);
        main.restoredCard.performClick();
        // The folder exists only after the restored card is tapped.
        assertTrue(new File(StorageHolder.directory).isDirectory());
        assertOpens(RestoredScannerActivity.class);
        drawerItem(main, 1);
        assertOpens(RestoredScannerActivity.class);
    }

    @Test
    public void withoutPermissionsEachAsksForAllThree() {
        MainActivity main = main(false);
        ShadowActivity shadow = shadowOf(main);
        // The null entry checks the request made at startup before any tap; each real entry must
        // then make a new request.
        for (View entry : new View[] {null, main.scanCard, main.restoredCard, main.navigationView.getChildAt(0), main.navigationView.getChildAt(1)}) {
            ShadowActivity.PermissionsRequest before = shadow.getLastRequestedPermission();
            if (entry != null) {
                entry.performClick();
                assertNotSame(before, shadow.getLastRequestedPermission());
            }
            assertArrayEquals(PermissionsHolder.permissions, shadow.getLastRequestedPermission().requestedPermissions);
        }
        // Drains every started intent; each must be the permission request, so no scanner opened.
        for (Intent started; (started = nextStarted()) != null; ) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }
        // Denied taps never create the restored folder.
        assertFalse(new File(StorageHolder.directory).exists());
    }

    @Test
    public void resultWithFirstGrantedAsksAgainOnlyForAMissingOneNotDeniedForGood() {
        MainActivity main = main(false);
        ShadowActivity shadow = shadowOf(main);
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        // All denied and none granted: no new request.
        main.onRequestPermissionsResult(0, PermissionsHolder.permissions, new int[] {-1, -1, -1});
        assertSame(first, shadow.getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsHolder.permissions[0]);
        // First granted, the rest denied with no rationale: still no new request.
        main.onRequestPermissionsResult(0, PermissionsHolder.permissions, new int[] {0, -1, -1});
        assertSame(first, shadow.getLastRequestedPermission());
        // Once the second permission shows a rationale, the result leads to a new request for all
        // three.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(PermissionsHolder.permissions[1], true);
        main.onRequestPermissionsResult(0, PermissionsHolder.permissions, new int[] {0, -1, -1});
        assertNotSame(first, shadow.getLastRequestedPermission());
        assertArrayEquals(PermissionsHolder.permissions, shadow.getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void shareRateAndMoreSendTheirIntents() {
        MainActivity main = main(true);
        View[][] pairs = {{main.shareButton, main.navigationView.getChildAt(3)},
                {main.rateButton, main.navigationView.getChildAt(4)},
                {main.moreButton, main.navigationView.getChildAt(5)}};
        // Share's entry is null because its data lives in the wrapped intent, checked separately.
        String[] data = {null, "market://details?id=com.Brilavex.recoverphotos", main.getString(R.string.more_app_link)};
        for (int i = 0; i < 3; i++) {
            for (View control : pairs[i]) {
                control.performClick();
                Intent sent = nextStarted();
                if (i == 0) {
                    // Share is sent wrapped, so the real ACTION_SEND sits in EXTRA_INTENT.
                    Intent share = sent.getParcelableExtra(Intent.EXTRA_INTENT);
                    assertEquals(Intent.ACTION_SEND, share.getAction());
                    // Only the ending is checked, so the text may carry any lead-in before the
                    // store link.
                    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.Brilavex.recoverphotos"));
                } else {
                    assertEquals(Intent.ACTION_VIEW, sent.getAction());
                    assertEquals(data[i], sent.getDataString());
                }
            }
        }
        drawerItem(main, 6);
        assertEquals(main.getString(R.string.url_privacy), nextStarted().getDataString());
    }

    @Test
    public void toolbarIconOpensDrawerAndBackClosesItBeforeLeaving() {
        MainActivity main = main(true);
        // The drawer starts hidden.
        assertEquals(View.GONE, main.navigationView.getVisibility());
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            if (main.toolbar.getChildAt(i) instanceof ImageButton) {
                main.toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(View.VISIBLE, main.navigationView.getVisibility());
        // The toolbar icon's description switching to the close text shows the drawer counts
        // itself open.
        assertEquals(main.getString(R.string.navigation_drawer_close), main.toolbar.getNavigationContentDescription());
        // First Back only closes the open drawer; the second finishes the activity.
        main.onBackPressed();
        assertEquals(View.GONE, main.navigationView.getVisibility());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void contactUsOpensAboutWithNameAndVersion() {
        drawerItem(main(true), 7);
        Intent about = nextStarted();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // Reads the version string the about screen built from the installed package.
        assertEquals("Recover Deleted Photos\nVersion 1.0", ((TextView) screen.findViewById(R.id.tvAbout)).getText().toString());
    }
}
