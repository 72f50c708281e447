package unnamed;

import androidx.compose.runtime.ProvidableLocal;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class LifecycleOwnerLocalHolder {

    public static final ProvidableLocal LocalLifecycleOwner;

    static {
        // Reuses compose-ui's LocalLifecycleOwner when it can be found, else creates a fallback local.
        Object result;
        try {
            ClassLoader classLoader = bo1.class.getClassLoader();
            ge1.m(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner");
            Annotation[] annotations = method.getAnnotations();
            ProvidableLocal holder = null;
            int i = 0;
            int length = annotations.length;
            while (true) {
                if (i < length) {
                    // A method carrying an lh0 annotation is never invoked; the fallback local is
                    // used instead.
                    if (annotations[i] instanceof lh0) {
                        result = null;
                        break;
                    }
                    i++;
                } else {
                    // This is a static getter, so the receiver is null. A result that is not a
                    // ProvidableLocal leaves holder null, which also leads to the fallback.
                    Object local = method.invoke(null);
                    if (local instanceof ProvidableLocal) {
                        holder = (ProvidableLocal) local;
                    }
                    result = holder;
                    break;
                }
            }
        } catch (Throwable throwable) {
            // Catching Throwable keeps a missing class or method, or any reflection failure, from
            // failing class initialisation.
            result = y60.q(throwable);
        }
        ProvidableLocal holderResult = (ProvidableLocal) (result instanceof mx2 ? null : result);
        if (holderResult == null) {
            holderResult = new kg3(new vm(15));
        }
        LocalLifecycleOwner = holderResult;
    }
}
