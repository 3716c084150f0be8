package c.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the ad network's interstitial. There is no ad server here: every load fails, as
 * the network reports it to the listener, so no ad is ever loaded or shown.
 */
public class g_2 {
    public final Loader a_5 = new Loader();
    private AdListener listener;

    public g_2(Context context) {
    }

    /** Sets the ad unit. */
    public void a(String adUnitId) {
    }

    /** Whether an ad has loaded. */
    public boolean a() {
        return false;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public class Loader {
        public void a(c_2.Data request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onAdFailedToLoad(3);
                }
            });
        }

        /** Shows the loaded ad: there is none. */
        public void c() {
        }
    }
}
