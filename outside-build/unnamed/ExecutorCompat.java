/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) by reflection, once,
 * during class initialization, and exposes the result to callers.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ExecutorCompat {
    public static final Method SET_REMOVE_ON_CANCEL_POLICY; // null when the method is unavailable

    static {
        Method method = null;
        // Any Throwable from the lookup is swallowed, so the field ends up null rather than class
        // initialization failing.
        try {
            method = ScheduledThreadPoolExecutor.class
                    .getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable ignored) {
        }
        SET_REMOVE_ON_CANCEL_POLICY = method;
    }
}
