/*
 * The base some resume frames of suspending functions name: ContinuationBase, kotlin's
 * ContinuationImpl.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public abstract class SuspendFrame extends ContinuationBase {
    public SuspendFrame(Continuation<Object> completion) {
        super(completion);
    }
}
