/*
 * Extends a Kotlin Continuation with calls to try a resume with a value, to complete or dispatch
 * that resume by token, and to cancel it with a cause.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationResumer<T> extends Continuation<T> {
    void completeResume(Object token);

    boolean cancel(Throwable cause);

    void dispatchResume(Object token, LayoutRenderer onCancellation);

    ClosedToken tryResume(Object value, LayoutRenderer onCancellation);
}
