/*
 * Resumes CrashReporter.uploadReports after a suspension: it stores the result, sets the sign bit
 * of label, and calls the method again with itself as the continuation.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class SuspendedCallContinuation extends SuspendContinuation14 {
    public int label;
    public Object result;
    public final CrashReporter owner;

    public SuspendedCallContinuation(CrashReporter crashReporter, Continuation continuation) {
        super(continuation);
        this.owner = crashReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadReports(null, this);
    }
}
