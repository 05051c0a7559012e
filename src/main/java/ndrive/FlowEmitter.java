/*
 * Wraps an upstream Flow and collects it through a FilteringCollector4 around the sink, returning
 * the suspension marker when upstream suspends, otherwise Unit.
 */
package ndrive;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class FlowEmitter implements Flow {
    public final Flow convertType;

    public FlowEmitter(final Flow convertType) {
        this.convertType = convertType;
    }

    @Override
    public final Object collect(final Emitter sink, final Continuation continuation) {
        final java.lang.Object collect = this.convertType.collect(new FilteringCollector4(sink), continuation);
        return (collect == CoroutineState.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE;
    }
}
