/*
 * A two-argument suspend function that ignores its value and calls
 * LocationSyncManager.INSTANCE.startSync once. invoke builds a fresh instance for the given
 * completion, runs its body directly and returns av4.a.
 */
package ndrive;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendInvokeFunction extends ej4 implements Function2 {
    public SuspendInvokeFunction(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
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
