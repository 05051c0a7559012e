/*
 * Holds the suspended state of a DateFormatter.format call (resumed result, state label and
 * emitter) and re-enters format with itself when resumed.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation18 extends SuspendContinuation14 {
    public Object result;
    public int label;
    public Emitter emitter;
    public final DateFormatter formatter;

    public SuspendContinuation18(DateFormatter dateFormatter, Continuation continuation) {
        super(continuation);
        this.formatter = dateFormatter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label before calling format again with
        // a null first argument; format's return value is passed straight back.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.formatter.format(null, this);
    }
}
