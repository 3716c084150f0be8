/*
 * Robolectric tests that drive the first-launch screens and simulated notification taps, judging
 * each step by which activity it started. Robolectric records a started activity without launching
 * it, so a target is built separately wherever its own behaviour is checked.
 */
package com.Brilavex.recoverphotos;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import c.g.Ha;

import com.Brilavex.recoverphotos.Activities.HomeScreeen;
import com.Brilavex.recoverphotos.Activities.MainActivity;
import com.Brilavex.recoverphotos.Activities.ScannerActivity;
import com.Brilavex.recoverphotos.Activities.SplashScreen;
import com.Brilavex.recoverphotos.onesignal.Notify;
import com.Brilavex.recoverphotos.onesignal.Wbopen;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** First launch (agreement, splash, home) and tapped push notifications. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    /**
     * Removes and returns the oldest intent started since the last call, or null when none is
     * left, so each assertion consumes one.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Expects an explicit intent whose component is the given screen class.
     */
    static void assertOpens(Class<? extends Activity> screen) {
        Intent next = nextStarted();
        assertNotNull("nothing opened", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void freshInstallShowsWelcomeAndAgreeFollowsTheCheckbox() {
        WelcomeScreen welcome = Robolectric.buildActivity(WelcomeScreen.class).setup().get();
        assertEquals(View.VISIBLE, welcome.outerLayout.getVisibility());
        assertFalse(welcome.isFinishing());
        assertFalse(welcome.agreeButton.isEnabled());
        // Each checkbox click toggles the agree button: checked enables it and unchecked disables
        // it.
        welcome.agreeCheckBox.performClick();
        assertTrue(welcome.agreeButton.isEnabled());
        welcome.agreeCheckBox.performClick();
        assertFalse(welcome.agreeButton.isEnabled());
        // The third click leaves the box checked again, so agree is enabled for the click that
        // follows.
        welcome.agreeCheckBox.performClick();
        welcome.agreeButton.performClick();
        // storedAgreementForwardsToSplash preloads this same Agreed flag.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(welcome).getBoolean("Agreed", false));
        assertOpens(SplashScreen.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void storedAgreementForwardsToSplash() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("Agreed", true).commit();
        WelcomeScreen welcome = Robolectric.buildActivity(WelcomeScreen.class).setup().get();
        assertOpens(SplashScreen.class);
        assertTrue(welcome.isFinishing());
        assertEquals(View.GONE, welcome.outerLayout.getVisibility());
    }

    @Test
    public void policyLinkOpensPolicyAddress() {
        WelcomeScreen welcome = Robolectric.buildActivity(WelcomeScreen.class).setup().get();
        Spanned text = (Spanned) welcome.privacyPolicyView.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertTrue(links.length > 0);
        // The first clickable span must cover exactly the words Privacy Policy.
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // Calling onClick directly stands for a tap on the link.
        links[0].onClick(welcome.privacyPolicyView);
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(welcome.getString(R.string.url_privacy), view.getDataString());
    }

    @Test
    public void splashOpensHomeAfterThreeSecondsAndHomeButtonOpensMain() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // 2900 ms here plus 100 ms below means the splash delay must be over 2900 and at most 3000
        // ms of looper time.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(nextStarted());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertOpens(HomeScreeen.class);
        assertTrue(splash.isFinishing());

        // Built anew, because the intent checked above was only recorded.
        HomeScreeen home = Robolectric.buildActivity(HomeScreeen.class).setup().get();
        // The layout root under the content frame. Its first child's click must open MainActivity,
        // so reordering that layout breaks this test.
        ViewGroup root = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(0).performClick();
        assertOpens(MainActivity.class);
    }

    /**
     * A null customKey leaves customkey out. A null url drops the url key, because org.json's put
     * with a null value removes the name. Ha.tap does nothing until a handler is stored, so a
     * WelcomeScreen is set up first.
     */
    static void tap(String customKey, String url) throws Exception {
        Robolectric.buildActivity(WelcomeScreen.class).setup();
        JSONObject data = new JSONObject().put("url", url);
        Ha.tap(customKey == null ? data : data.put("customkey", customKey), null);
    }

    @Test
    public void notificationTwoOpensWbopenWithItsUrl() throws Exception {
        tap("2", "https://example.com/news");
        assertOpens(Wbopen.class);
        // Built without the tap's intent, so the url has to reach Wbopen by some other route.
        Wbopen page = Robolectric.buildActivity(Wbopen.class).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.com/news", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void notificationOneSendsItsUrlToTheBrowser() throws Exception {
        tap("1", "https://example.com/offer");
        assertOpens(Notify.class);
        Notify notify = Robolectric.buildActivity(Notify.class).setup().get();
        // The Notify start was consumed above, so this is the browser intent that Notify itself
        // started.
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/offer", view.getDataString());
        assertTrue(notify.isFinishing());
    }

    @Test
    public void notificationThreeOpensScannerAndNoKeyOrNoDataOpensNothing() throws Exception {
        // Key 3 opens the scanner even with no url.
        tap("3", null);
        assertOpens(ScannerActivity.class);
        // First null data, then data without a key: neither opens anything.
        Ha.tap(null, null);
        assertNull(nextStarted());
        tap(null, "https://example.com");
        assertNull(nextStarted());
    }

    @Test
    public void wbopenWithoutUrlCloses() {
        // Clears the static url so that Wbopen starts with none.
        WelcomeScreen.url = null;
        assertTrue(Robolectric.buildActivity(Wbopen.class).setup().get().isFinishing());
    }
}
