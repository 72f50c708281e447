/*
 * Text span that draws a shadow under the characters it covers. Each time the draw state is
 * updated, it sets the paint's shadow layer from its stored offset, blur radius and color.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
    public final float dx;
    public final float dy;
    public final float radius;
    public final int color;

    public ShadowSpan(float dx, float dy, float radius, int color) {
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;
        this.color = color;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // setShadowLayer takes the radius first and then dx and dy, which differs from the field
        // order.
        textPaint.setShadowLayer(this.radius, this.dx, this.dy, this.color);
    }
}
