/*
 * Holds the suspended state of one call to the owner's execute. Resuming stores the result, sets
 * the sign bit of state, and calls execute again with this object.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class CoroutineStateMachine extends SuspendContinuation14 {
	public Object result;
	public int state;
	public final FlowOwner this$0;
	public Object value;
	public FlowSource source;
	public ObservableBase observable;

	public CoroutineStateMachine(FlowOwner owner, Continuation continuation) {
		super(continuation);
		this.this$0 = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.state |= Integer.MIN_VALUE;
		return this.this$0.execute(null, null, this);
	}

	/** The owner of this frame: its suspending execute takes two arguments and the frame. */
	public interface FlowOwner {
		Object execute(Object first, Object second, Continuation continuation);
	}

	/** The flow execute works on, kept across a suspension. */
	public interface FlowSource {
	}
}
