/*
 * Supplies an Android animation interpolator that moves quickly at first and slows to a stop as
 * progress nears the end.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class DecelerateQuintInterpolator implements Interpolator {
    public final int type;

    public DecelerateQuintInterpolator(int type) {
        this.type = type;
    }

    @Override
    public final float getInterpolation(float input) {
        // Every type uses the quintic ease-out (input - 1)^5 + 1; e.g. 0.5 gives 0.96875.
        switch (this.type) {
            default:
                // Shifting by one gives input 0 an output of exactly 0 and input 1 an output of
                // exactly 1.
                float shifted = input - 1.0f;
                return (shifted * shifted * shifted * shifted * shifted) + 1.0f;
        }
    }
}
