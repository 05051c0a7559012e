/*
 * Coroutine frame for SuspendSource.awaitNode: resuming stores the result, sets the sign bit of
 * label to mark a resumed call, and calls awaitNode again with a null node and this frame.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitContinuation extends ContinuationImpl {
    public BaseNode node;
    public Object result;
    public int label;
    public final SuspendSource owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.awaitNode((BaseNode) null, this);
    }

    public WaitContinuation(SuspendSource suspendSource, Continuation continuation) {
        super(continuation);
        this.owner = suspendSource;
    }

    /** The owner of this frame: its suspending awaitNode waits on a node and resumes the frame. */
    public interface SuspendSource {
        Object awaitNode(BaseNode node, Continuation continuation);
    }

    /** The node awaitNode waits on. */
    public interface BaseNode {
    }
}
