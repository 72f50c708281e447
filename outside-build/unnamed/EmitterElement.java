/*
 * Context element that emits into a scope, keyed by default under ApiCallHelper.EMITTER_KEY.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface EmitterElement extends ContextElement {

    Object emit(EmitScope scope, Continuation continuation);

    @Override
    default ContextKey getKey() {
        return ApiCallHelper.EMITTER_KEY;
    }
}
