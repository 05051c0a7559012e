/*
 * Holds three untyped slots. As a single-value emitter
 * subscriber, it runs a coroutine that feeds the emitter.
 */
package ndrive;

import kotlin.coroutines.CoroutineContext;

public final class DeferredPushCallback implements EmitterSubscriber {
    public final Object owner;
    public final Object sink;
    public final Object scheduler;

    public DeferredPushCallback(Object obj, Object obj2, Object obj3) {
        this.owner = obj;
        this.sink = obj2;
        this.scheduler = obj3;
    }

    @Override
    public final void subscribe(ValueEmitter emitter) {
        // owner supplies the scope and sink must be a CoroutineContext.
        CoroutineContext context = CoroutineContextKt.newCoroutineContext((ParamsProvider) this.owner, (CoroutineContext) this.sink);
        CancellableContinuationImpl coroutine = new SingleCoroutine<>(context, emitter);
        CancelHandler2 cancelHandler2 = new CancelHandler2(coroutine);
        // The cancel handle is installed on the emitter before the coroutine starts, so it is
        // already in place when the coroutine runs.
        DisposableSlots.replace((CreateSingle.Emitter) emitter, new CancellableHandle(cancelHandler2));
        coroutine.start(1, coroutine, (SuspendFunction2) this.scheduler);
    }
}
