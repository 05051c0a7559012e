/*
 * Continuation frame for SuspendHelpers.consumeList. invokeSuspend stores the resumed value, sets
 * the sign bit of label and calls consumeList again with this frame.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import java.util.List;

public final class SuspendContinuation3 extends SuspendContinuation14 {
    public List L$0;
    public int label;
    public Object result;

    public SuspendContinuation3(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.consumeList(null, this);
    }
}
