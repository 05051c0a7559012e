/*
 * Passes each ValueEvent and the continuation to CollectorUtils.emitAll with the downstream
 * collector.
 */
package ndrive;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/** Forwards each emitted event to a downstream collector. */
public final class ForwardingCollector3 implements ValueCollector {
    public final ValueCollector downstream;

    public ForwardingCollector3(ValueCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ValueEvent event = (ValueEvent) value;
        Object outcome = CollectorUtils.emitAll(downstream, event, continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any completed
        // outcome becomes NoValue.INSTANCE.
        return outcome != CoroutineState.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
    }
}
