package unnamed;

import android.view.animation.Interpolator;

public final class DecelerateQuintInterpolator implements Interpolator {
    public final int type;

    public DecelerateQuintInterpolator(int i) {
        this.type = i;
    }

    @Override
    public final float getInterpolation(float f) {
        // Every type uses the quintic ease-out (f - 1)^5 + 1; e.g. 0.5 gives 0.96875.
        switch (this.type) {
            default:
                float f2 = f - 1.0f;
                return (f2 * f2 * f2 * f2 * f2) + 1.0f;
        }
    }
}
