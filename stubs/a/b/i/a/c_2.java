/*
 * The icon jumps straight to 0 or 1 on open or close, while the library's toggle moves it along
 * with the drawer's slide.
 */
package a.b.i.a;

import a.b.i.e.a.f;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.Toolbar;

/**
 * Stand-in for the support library's drawer toggle: the toolbar's navigation icon opens the start
 * drawer, or closes it when open, and shows which of the two it is.
 */
public class c_2 implements DrawerLayout.Listener {
    public final Delegate a;
    public final DrawerLayout b;
    public final f c = new f();
    public boolean e = true;
    /** The icon's description while the drawer is closed (f) and while it is open (g). */
    public final int f, g;
    public boolean i;

    public c_2(Activity activity, final DrawerLayout drawer, Toolbar toolbar, int openDesc, int closeDesc) {
        a = new Delegate(toolbar);
        b = drawer;
        f = openDesc;
        g = closeDesc;
        toolbar.setNavigationOnClickListener(v -> {
            if (drawer.f(Gravity.START)) {
                drawer.a(Gravity.START);
            } else {
                drawer.openDrawer(Gravity.START);
            }
        });
    }

    /** Sets the icon's position: 0 closed, 1 open. */
    public void a(float position) {
        c.setPosition(position);
    }

    @Override
    public void onDrawerChanged(boolean open) {
        a(open ? 1 : 0);
        a.a(c, open ? g : f);
    }

    /** The toolbar's side of the toggle. */
    public static class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the bar can show a navigation icon: a toolbar always can. */
        public boolean a() {
            return true;
        }

        public void a(Drawable icon, int description) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(description);
        }
    }
}
