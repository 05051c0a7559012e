/*
 * Coroutine frame for TrafficNotifier.awaitCompletion: on resume it stores the result, sets the
 * sign bit of label to mark a resumed call, and calls awaitCompletion again with itself.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {

	public final TrafficNotifier notifier;
	public Object result;
	public int label;

	public ResumeContinuation2(TrafficNotifier notifier, Continuation continuation) {
		super(continuation);
		this.notifier = notifier;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.notifier.awaitCompletion(this);
	}
}
