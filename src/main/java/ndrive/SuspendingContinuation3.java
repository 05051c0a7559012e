/*
 * Acts as the continuation for ValueCache.getCachedValue. On resume it stores the result, sets the
 * sign bit of stateLabel, and calls getCachedValue again with itself, so that suspended call can
 * continue.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation3 extends SuspendContinuation14 {
    public String tag;
    public Object resultValue;
    public int stateLabel;
    public ValueCache owner;
    public kotlinx.coroutines.sync.Mutex sourceRef;
    public final ValueCache owner2;

    public SuspendingContinuation3(ValueCache owner, Continuation completion) {
        super(completion);
        owner2 = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        resultValue = result;
        stateLabel |= Integer.MIN_VALUE;
        return owner2.getCachedValue(null, this);
    }
}
