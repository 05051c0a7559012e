/*
 * Limits stack traces to 1024 frames. Shorter traces are returned as the same array, and longer
 * ones are copied into a new array of exactly that size.
 */
package ndrive;

public final class StackTraceTrimmer2 implements StackTrimmer {
    public final int maxDepth;

    public StackTraceTrimmer2() {
        maxDepth = 1024;
    }

    /** Keeps the first and last frames when the trace is longer than the maximum depth. */
    @Override
    public final StackTraceElement[] trim(StackTraceElement[] stackTraceElementArr) {
        int maxDepth = this.maxDepth;
        if (stackTraceElementArr.length <= maxDepth) {
            return stackTraceElementArr;
        }
        // With 1024 the split is 512 frames from the start and 512 from the end. An odd maximum
        // gives the head the extra frame; for example, 5 splits into 3 + 2.
        int tailCount = maxDepth / 2;
        int headCount = maxDepth - tailCount;
        StackTraceElement[] trimmed = new StackTraceElement[maxDepth];
        System.arraycopy(stackTraceElementArr, 0, trimmed, 0, headCount);
        System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - tailCount, trimmed, headCount, tailCount);
        return trimmed;
    }
}
