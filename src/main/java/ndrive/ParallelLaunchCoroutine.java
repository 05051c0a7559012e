/*
 * Coroutine body that completes a shared CompletionSignal with Unit when it runs. create makes a
 * fresh copy bound to the new continuation. invoke builds that copy and runs its body immediately,
 * returning Unit without suspending.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class ParallelLaunchCoroutine extends AritySuspendLambda implements SuspendFunction2<Object, Object, Object> {
    public final CompletionSignal signal;

    public ParallelLaunchCoroutine(CompletionSignal signal, Continuation continuation) {
        super(2, continuation);
        this.signal = signal;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ParallelLaunchCoroutine(this.signal, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ParallelLaunchCoroutine coroutine = (ParallelLaunchCoroutine) create((Emitter) scope, (Continuation) continuation);
        UnitValue unit = UnitValue.UNIT;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here before the signal is touched, so the signal
        // completes only on success.
        ResultHelpers.throwOnFailure(result);
        CompletionSignal signal = this.signal;
        UnitValue unit = UnitValue.UNIT;
        signal.complete(unit);
        return unit;
    }
}
