/*
 * Holds the saved state of a StoreSyncer.loadPrices call across suspension: result, label, state
 * and collector. invokeSuspend re-enters loadPrices with itself.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation7
extends SuspendContinuation14 {
    public Object result;
    public int label;
    public Object state;
    public ResultCollector collector;
    public final StoreSyncer source;

    public SuspendContinuation7(StoreSyncer storeSyncer, Continuation continuation) {
        super(continuation);
        this.source = storeSyncer;
    }

    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of label before re-entry. The null and 0L arguments are passed because
        // loadPrices takes its real progress from this object.
        this.label |= Integer.MIN_VALUE;
        return this.source.loadPrices(null, 0L, this);
    }
}
