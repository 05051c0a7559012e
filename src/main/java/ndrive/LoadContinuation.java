/*
 * Stores the resumed value in result and sets the top bit of resumeLabel. It then calls owner.load
 * again with this continuation, using the fixed arguments 0L, 0, false, null and null.
 */
package ndrive;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends SuspendContinuation14 {
    public List items;
    public ValueCache cursor;
    public Object result;
    public Object state;
    public int index;
    public long offset;
    public int resumeLabel;
    public final FlowOwner owner;

    public LoadContinuation(FlowOwner flowOwner, Continuation continuation) {
        super(continuation);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;

        int v0 = this.resumeLabel | 0x80000000;

        this.resumeLabel = v0;

        return owner.load(0L, 0, false, null, null, this);
    }

    /**
     * The owner of this frame: its suspending load takes the continuation to resume. guess: the
     * argument types are not in the code (only 0L, 0, false, null, null are passed), so they are
     * the plainest that accept them.
     */
    public interface FlowOwner {
        Object load(long offset, int index, boolean flag, Object first, Object second, Continuation continuation);
    }
}
