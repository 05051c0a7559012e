/*
 * Resumes FlowOwner.process after a suspension: invokeSuspend saves the incoming value in result
 * and calls process again with this object, whose fields hold the spilled values and the label to
 * continue from.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends SuspendContinuation14 {
    public FlowOwner spilledOwner;
    public final FlowOwner target;
    public FlowState flowState;
    public String tag;
    public ValueCache pendingCall;
    public Object result;
    public int label;
    public SuspendState suspendState;

    public ResultContinuation(FlowOwner owner, Continuation continuation) {
        super(continuation);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.target.process((FlowState) null, (String) null, this);
    }

    /** The owner of this frame: its suspending process takes the continuation to resume. */
    public interface FlowOwner {
        Object process(FlowState state, String tag, Continuation continuation);
    }

    /** The state process works on. guess: nothing reads a member of it here. */
    public interface FlowState {
    }

    /** The suspended state this frame spills. guess: nothing reads a member of it here. */
    public interface SuspendState {
    }
}
