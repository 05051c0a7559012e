/*
 * Continuation for a suspending read on SuspendReader. Its fields keep the read's locals and
 * resume point while it is suspended.
 */
package ndrive;

public final class SuspendContinuation10 extends SuspendContinuation14 {
    public SuspendReader delegate;
    public final SuspendReader this$0;

    public Object result;

    public boolean flag;

    public long offset;

    public int state;

    public SuspendContinuation10(SuspendReader reader, CoroutineCallback continuation) {
        super(continuation);
        this.this$0 = reader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value so read can pick it up when re-entered.
        this.result = obj;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        // Re-enters read with this continuation, so read resumes from the saved state instead of
        // starting a new call.
        return this.this$0.read(0L, this);
    }
}
