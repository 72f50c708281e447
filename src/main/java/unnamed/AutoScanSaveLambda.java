package unnamed;

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AutoScanSaveLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServerSearchViewModel repository;
    public final AutoScanInfoEntity entity;

    public AutoScanSaveLambda(ServerSearchViewModel repository, AutoScanInfoEntity entity, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object object, Object other) {
        // Each call builds a fresh copy bound to the given continuation, so this instance's state
        // is never reused. Unit is returned whatever invokeSuspend yields.
        AutoScanSaveLambda lambda = (AutoScanSaveLambda) create((CoroutineScope) object, (Continuation) other);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AutoScanSaveLambda(this.repository, this.entity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the resumed value carries a failure, before any connection attempt.
        ResultKt.throwOnFailure(object);
        AutoScanInfoEntity entity = this.entity;
        this.repository.connect(entity, false);
        return Unit.INSTANCE;
    }
}
