/*
 * Keeps the suspended state of SuspendTask.execute: six slots for values held across suspension
 * points, a step label and the last result.
 */
package ndrive;

import kotlin.coroutines.Continuation;

// guess: the base named SuspendContinuation here is the continuation base SuspendContinuation14 (ndrive/SuspendContinuation is a SessionLauncher frame)
public final class ContinuationState extends SuspendContinuation14 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public ResultHolder L$5;
    public int label;
    public final SuspendTask owner;
    public Object result;

    public ContinuationState(SuspendTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entering execute passes null for the five leading arguments and this object as the
        // continuation.
        return this.owner.execute(null, null, null, null, null, this);
    }

    /**
     * The owner of this frame: its suspending execute takes the continuation to resume. guess: the
     * five leading argument types are not in the code (only nulls are passed).
     */
    public interface SuspendTask {
        Object execute(Object first, Object second, Object third, Object fourth, Object fifth, Continuation continuation);
    }
}
