/*
 * Looks up Drawable.getOpticalInsets and the left, top, right and bottom fields of
 * android.graphics.Insets by reflection, once, when the class loads. The results are stored in
 * static fields for other code to read. hasOpticalInsets is true only when all five lookups
 * succeed. If any lookup throws one of the three caught exceptions, all five members are set to
 * null and the flag to false.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class OpticalInsetsReflector {
    public static Method opticalInsetsGetter;
    public static Field insetLeft;
    public static Field insetTop;
    public static Field insetRight;
    public static Field insetBottom;
    public static boolean hasOpticalInsets;

    static {
        try {
            Class insetsClazz = Class.forName("android.graphics.Insets");
            Method opticalInsetsMethod = Drawable.class.getMethod("getOpticalInsets");
            Field leftField = insetsClazz.getField("left");
            Field topField = insetsClazz.getField("top");
            Field rightField = insetsClazz.getField("right");
            Field bottomField = insetsClazz.getField("bottom");
            // Lookups go into locals first and are copied to the statics only after all of them
            // succeed.
            opticalInsetsGetter = opticalInsetsMethod;
            insetLeft = leftField;
            insetTop = topField;
            insetRight = rightField;
            insetBottom = bottomField;
            hasOpticalInsets = true;
        } catch (NoSuchMethodException e) {
            opticalInsetsGetter = null;
            insetLeft = null;
            insetTop = null;
            insetRight = null;
            insetBottom = null;
            hasOpticalInsets = false;
        } catch (ClassNotFoundException e) {
            opticalInsetsGetter = null;
            insetLeft = null;
            insetTop = null;
            insetRight = null;
            insetBottom = null;
            hasOpticalInsets = false;
        } catch (NoSuchFieldException e) {
            opticalInsetsGetter = null;
            insetLeft = null;
            insetTop = null;
            insetRight = null;
            insetBottom = null;
            hasOpticalInsets = false;
        }
    }
}
