package c.g;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the push-notification service. Its sender can't be had here, so it keeps the
 * handler that the app starts it with, and tap() delivers a tapped notification to that handler
 * as the service would.
 */
public class Ha {
    private static g handler;

    public static a_2 e(Context context) {
        return new a_2();
    }

    /** A tapped notification carrying this data, and the id of the button pressed (or null). */
    public static void tap(JSONObject data, String buttonId) {
        if (handler != null) {
            handler.a(new ha(data, buttonId));
        }
    }

    /** The service's builder: b the opened-notification handler, e a flag. */
    public static class a_2 {
        public g b;
        public boolean e;

        /** Starts the service with the handler. */
        public void a() {
            // Keeps only the handler; the context given to e() goes unused, unlike the real
            // service.
            handler = b;
        }
    }

    public interface g {
        void a(ha event);
    }
}
