/*
 * The base of the resume frames of suspending functions: kotlin's ContinuationImpl, which keeps
 * the completion to resume and the context it is intercepted in.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
