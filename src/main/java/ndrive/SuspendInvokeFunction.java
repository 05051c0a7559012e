/*
 * A two-argument suspend function that ignores its value and calls
 * LocationSyncManager.INSTANCE.startSync once. invoke builds a fresh instance for the given
 * completion, runs its body directly and returns Unit.
 */
package ndrive;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendInvokeFunction extends SuspendLambda implements Function2<CoroutineScope, Continuation<Unit>, Object> {
    public SuspendInvokeFunction(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<Unit> completion) {
        SuspendInvokeFunction function = new SuspendInvokeFunction((Continuation) completion);
        Unit unit = Unit.INSTANCE;
        function.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuspendInvokeFunction(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LocationSyncManager.INSTANCE.startSync();
        return Unit.INSTANCE;
    }
}
