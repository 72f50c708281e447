/*
 * Suspend lambda over a JSONObject that does no work: invoke creates a fresh instance and runs it,
 * and invokeSuspend only rethrows a failed incoming result before returning Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class FetchJsonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object json, Object completion) {
        FetchJsonCoroutine coroutine = (FetchJsonCoroutine) create((JSONObject) json, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The JSON argument is not stored; the new instance is bound only to the continuation,
        // with arity 2 to match the two-argument invoke.
        return new FetchJsonCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public FetchJsonCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
