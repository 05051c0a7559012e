/*
 * Turns each incoming input into an effect for the dispatcher's event sink, casting the scope to
 * MainDispatcher and its eventSink to EventEmitter, which throws ClassCastException if the scope
 * is anything else. Reset and session inputs both emit a SessionLauncher, and only a session input
 * fills its second slot. Restriction and route search inputs emit RequestData wrapping a task. A
 * callback input is answered directly, and unknown inputs are ignored. prepare and release do
 * nothing, so the processor holds no state between calls.
 */
package ndrive

import ndrive.SessionEmitter as EventEmitter
import ndrive.StepRequest as RequestData

class CacheLoadingInterceptor constructor() : EffectProcessor {
    public override suspend fun invoke(scope: EffectContext, element: CoroutineInput) {
        when (element) {
            is ResetInput -> {
                ((scope as MainDispatcher).eventSink as EventEmitter).emit(SessionLauncher(null, null, null))
            }
            is RestrictionInput -> {
                // Both the RequestData and the RestrictionSource it wraps get the same callback,
                // so a RestrictionSource can answer the caller itself.
                val context = element.context
                ((scope as MainDispatcher).eventSink as EventEmitter).emit(RequestData(context, RestrictionSource(context, element.params, element.callback), element.callback))
            }
            is RouteSearchInput -> {
                // Route search gives no callback, so no caller is told the outcome this way.
                val context = element.context
                ((scope as MainDispatcher).eventSink as EventEmitter).emit(RequestData(context, RouteSearchTask(context), null))
            }
            is SessionInput -> {
                ((scope as MainDispatcher).eventSink as EventEmitter).emit(SessionLauncher(null, element.value, null))
            }
            is CallbackInput -> {
                // Nothing is emitted here; the caller gets a ResultUnit result at once.
                val communicator = element.callback
                communicator.invoke(VendorWrapper(ResultFactory2(null, ResultUnit)))
            }
            else -> Unit
        }
    }

    public override fun release(): Unit {
    }

    public override suspend fun prepare(scope: EffectContext) {
    }
}
