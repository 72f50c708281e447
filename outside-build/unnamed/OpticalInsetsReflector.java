package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflective handles to Drawable.getOpticalInsets and the four Insets fields. Callers check
 * hasOpticalInsets before using any of them.
 */
public abstract class OpticalInsetsReflector {
    public static Method opticalInsetsGetter;
    public static Field insetLeft;
    public static Field insetTop;
    public static Field insetRight;
    public static Field insetBottom;
    public static boolean hasOpticalInsets;

    static {
        boolean z;
        Field field;
        Field field2;
        Field field3;
        Field field4;
        // All five lookups must succeed before anything is assigned. If one fails, every handle
        // stays null and the flag is false, so a partly filled set never exists.
        try {
            Class insetsClazz = Class.forName("android.graphics.Insets");
            Method opticalInsetsMethod = Drawable.class.getMethod("getOpticalInsets");
            Field leftField = insetsClazz.getField("left");
            field2 = leftField;
            Field topField = insetsClazz.getField("top");
            field = topField;
            Field rightField = insetsClazz.getField("right");
            field3 = rightField;
            Field bottomField = insetsClazz.getField("bottom");
            field4 = bottomField;
            z = true;
            opticalInsetsGetter = opticalInsetsMethod;
            insetLeft = field2;
            insetTop = field;
            insetRight = field3;
            insetBottom = field4;
            hasOpticalInsets = z;
        } catch (NoSuchMethodException e) {
            opticalInsetsGetter = null;
            insetLeft = null;
            insetTop = null;
            insetRight = null;
            insetBottom = null;
            hasOpticalInsets = false;
        } catch (ClassNotFoundException e2) {
            opticalInsetsGetter = null;
            insetLeft = null;
            insetTop = null;
            insetRight = null;
            insetBottom = null;
            hasOpticalInsets = false;
        } catch (NoSuchFieldException e3) {
            opticalInsetsGetter = null;
            insetLeft = null;
            insetTop = null;
            insetRight = null;
            insetBottom = null;
            hasOpticalInsets = false;
        }
    }
}
