/*
 * Keeps the home screen and calls its loadInterstitialAd after each close, so the next show has a
 * new ad.
 */
package recovery.app.core.activities;

import com.Brilavex.recoverphotos.Activities.HomeScreeen;
import com.google.android.gms.ads.AdListener;

/** When the home screen's interstitial closes, a fresh one is loaded. */
public class HomeInterstitialAdListener extends AdListener {
    private final HomeScreeen homeScreen;

    public HomeInterstitialAdListener(HomeScreeen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onAdClosed() {
        homeScreen.loadInterstitialAd();
    }
}
