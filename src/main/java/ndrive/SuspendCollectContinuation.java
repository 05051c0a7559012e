/*
 * Holds the suspended state of CollectSource.collect. On resumption it stores the result, sets the
 * sign bit of label and calls collect again with itself.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class SuspendCollectContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final CollectSource owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label = label | 0x80000000;
        return owner.collect(null, 0L, this);
    }

    public SuspendCollectContinuation(CollectSource collectSource, Continuation resumable) {
        super(resumable);
        owner = collectSource;
    }
}
