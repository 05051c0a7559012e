/*
 * Resumes a suspended emit on its owner: it stores the incoming result, sets the sign bit of
 * label, and calls emit again with this object.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class SuspendingStateMachine extends SuspendContinuation14 {
	public int label;
	public final ChainedEmitter owner;
	public Object result;

	public SuspendingStateMachine(ChainedEmitter owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
