package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;

/**
 * Stand-in for the support library's compat activity, the base of every screen: a framework
 * Activity whose toolbar can be the action bar, with the fragment bookkeeping that
 * MainActivity.onRequestPermissionsResult reads. This app has no fragments.
 */
public class AppCompatActivity extends Activity {
    public final Fragments c_4 = new Fragments();
    /** Fragment results still pending: the requesting fragment's id by its index. */
    public final PendingResults k = new PendingResults();

    /** Makes the toolbar the action bar, so options menus show in it. */
    public void setSupportActionBar(Toolbar toolbar) {
        // Hands the toolbar to the framework action bar, not the library's compat one.
        setActionBar(toolbar);
    }

    public static class Fragments {
        /** Runs pending fragment transactions: there are none. */
        public void c() {
        }

        /** The fragment with this id: there is none. */
        public Object a(String who) {
            return null;
        }
    }

    public static class PendingResults extends SparseArray<String> {
        public String a(int index) {
            return get(index);
        }

        public void c(int index) {
            remove(index);
        }
    }
}
