/*
 * Keeps the main activity and calls its loadInterstitialAd after each close, so a new ad is ready
 * next time.
 */
package recovery.app.core.activities;

import com.Brilavex.recoverphotos.Activities.MainActivity;
import com.google.android.gms.ads.AdListener;

/** When the main screen's interstitial closes, a fresh one is loaded. */
public class MainInterstitialAdListener extends AdListener {
    private final MainActivity mainActivity;

    public MainInterstitialAdListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdClosed() {
        mainActivity.loadInterstitialAd();
    }
}
