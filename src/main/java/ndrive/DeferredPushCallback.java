/*
 * Holds three untyped slots whose meaning depends on which interface is used. As a Batch runtime
 * callback, it forwards its slots and the event to a module call. As a single-value emitter
 * subscriber, it runs a coroutine that feeds the emitter.
 */
package ndrive;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class DeferredPushCallback implements com.batch.android.runtime.f, EmitterSubscriber {
    public final Object owner;
    public final Object sink;
    public final Object scheduler;

    public DeferredPushCallback(Object obj, Object obj2, Object obj3) {
        this.owner = obj;
        this.sink = obj2;
        this.scheduler = obj3;
    }

    @Override
    public final void a(com.batch.android.runtime.e event) {
        com.batch.android.module.i.k((com.batch.android.module.i) this.owner, (com.batch.android.push.h) this.sink, (Context) this.scheduler, event);
    }

    @Override
    public final void subscribe(ValueEmitter emitter) {
        // On this path, owner supplies the scope and sink must be a CoroutineContext, not the push
        // object used by a.
        CoroutineContext context = CoroutineContextKt.newCoroutineContext((ParamsProvider) this.owner, (CoroutineContext) this.sink);
        CancellableContinuationImpl coroutine = new SingleCoroutine<>(context, emitter);
        CancelHandler2 cancelHandler2 = new CancelHandler2(coroutine);
        // The cancel handle is installed on the emitter before the coroutine starts, so it is
        // already in place when the coroutine runs.
        DisposableSlots.replace((CreateSingle.Emitter) emitter, new CancellableHandle(cancelHandler2));
        coroutine.start(1, coroutine, (SuspendFunction2) this.scheduler);
    }
}
