/*
 * Keeps title and buttons only; the library's builder also passes message and list.
 */
package a.b.i.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for the support library's alert dialog: its builder hands the work to a framework AlertDialog. */
public class m {
    public static class a_2 {
        public final Params a_5 = new Params();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public AlertDialog a() {
            return new AlertDialog.Builder(context).setTitle(a_5.h)
                    .setPositiveButton(a_5.i, a_5.k).setNegativeButton(a_5.l, a_5.n).create();
        }
    }

    /** h the title, i and k the positive text and listener, l and n the negative ones. */
    public static class Params {
        public CharSequence h, i, l;
        public DialogInterface.OnClickListener k, n;
    }
}
