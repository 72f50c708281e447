/*
 * Draws its content with a rectangle cut out of it, stored in a ClipState. An empty rectangle
 * skips clipping altogether. setClipRect invalidates only on a real change, and mutate gives this
 * drawable its own ClipState so later rectangle edits go to that instance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClipDrawable extends BaseDrawable {
    public static final int DEFAULT_VALUE = 0;
    public ClipState state;

    public ClipDrawable(DrawableState drawableState) {
        super(drawableState);
    }

    @Override
    public void drawContent(Canvas canvas) {
        if (state.q.isEmpty()) {
            super.drawContent(canvas);
            return;
        }
        // save and restore bracket the clip so it does not leak into later drawing on the same
        // canvas.
        canvas.save();
        canvas.clipOutRect(state.q);
        super.drawContent(canvas);
        canvas.restore();
    }

    @Override
    public Drawable mutate() {
        // A new ClipState is built from the current one and replaces it on this drawable.
        state = new ClipState(state);
        return this;
    }

    public void setClipRect(float left, float top, float right, float bottom) {
        RectF q = state.q;
        // An unchanged rectangle returns early and avoids a needless redraw.
        if (left == q.left && top == q.top && right == q.right && bottom == q.bottom) {
            return;
        }
        q.set(left, top, right, bottom);
        invalidateSelf();
    }
}
