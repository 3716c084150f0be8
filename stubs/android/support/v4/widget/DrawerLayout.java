package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's DrawerLayout: a FrameLayout whose child with a
 * layout_gravity of start is the drawer, hidden until opened and then drawn over the content.
 */
public class DrawerLayout extends FrameLayout {
    private final List<Listener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Any set gravity hides the child; the library takes only horizontal gravities as drawers.
        if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
            child.setVisibility(GONE);
        }
    }

    /** Whether the drawer at this gravity is open. */
    public boolean f(int gravity) {
        View drawer = drawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /** Closes the drawer at this gravity. */
    public void a(int gravity) {
        set(gravity, false);
    }

    public void openDrawer(int gravity) {
        set(gravity, true);
    }

    /** Adds a listener told of opening and closing. */
    public void a(Listener listener) {
        listeners.add(listener);
    }

    private View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            // Exact match: unlike the library, START won't find a left drawer.
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void set(int gravity, boolean open) {
        View drawer = drawer(gravity);
        if (drawer == null || (drawer.getVisibility() == VISIBLE) == open) {
            return;
        }
        // Opens instantly; the library slides it.
        drawer.setVisibility(open ? VISIBLE : GONE);
        for (Listener listener : listeners) {
            listener.onDrawerChanged(open);
        }
    }

    public interface Listener {
        void onDrawerChanged(boolean open);
    }
}
