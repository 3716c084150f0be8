/*
 * Draws one bar where the library's icon turns three lines into an arrow as position nears 1.
 */
package a.b.i.e.a;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the support library's drawer icon: a plain placeholder bar, full width while the
 * drawer is closed and half width while it is open.
 */
public class f extends Drawable {
    private final Paint paint = new Paint();
    private float position;

    public f() {
        paint.setColor(Color.WHITE);
    }

    public void setPosition(float position) {
        this.position = position;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        canvas.drawRect(r.left, r.top + r.height() / 3f, r.right - r.width() * position / 2,
                r.bottom - r.height() / 3f, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return 48;
    }

    @Override
    public int getIntrinsicHeight() {
        return 48;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
