/*
 * Serves as the continuation object for UpdateFlowCollector.collect. Each resume stores the
 * incoming value, marks the state and calls collect again with this object so the collection picks
 * up where it paused.
 */
package ndrive;

public final class ResumableContinuation extends SuspendContinuation14 {
    public int labelState;
    public final UpdateFlowCollector host;
    public CoroutineInput flow;
    public Object resultHolder;
    public Object resumeValue;

    public ResumableContinuation(UpdateFlowCollector host2, ContinuationHandle completion) {
        super(completion);
        this.host = host2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Sets only the top bit of labelState and leaves the lower bits untouched, so collect can
        // tell a resumed call from a first call.
        this.labelState |= Integer.MIN_VALUE;
        return this.host.collect(null, null, this);
    }
}
