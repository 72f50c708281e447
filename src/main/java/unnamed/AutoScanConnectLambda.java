/*
 * Coroutine body that asks ServerSearchViewModel to connect to one auto-scan entry, passing false
 * as the second argument. create copies the captured view model and entity into a new instance
 * bound to the given continuation; invoke builds that instance and runs its body at once.
 */
package unnamed;

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AutoScanConnectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServerSearchViewModel viewModel;
    public final AutoScanInfoEntity entity;

    public AutoScanConnectLambda(ServerSearchViewModel viewModel, AutoScanInfoEntity entity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AutoScanConnectLambda lambda = (AutoScanConnectLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is ignored and Unit is returned directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AutoScanConnectLambda(this.viewModel, this.entity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure; connect runs only otherwise.
        ResultKt.throwOnFailure(result);
        this.viewModel.connect(this.entity, false);
        return Unit.INSTANCE;
    }
}
