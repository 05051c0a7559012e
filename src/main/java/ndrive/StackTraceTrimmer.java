/*
 * Shortens stack traces longer than 1024 elements by trying each supplied trimmer in order,
 * stopping once a result is at most 1024 long. If the result is still longer, the fallback trimmer
 * is applied. Each trimmer receives the untrimmed trace, so their results do not build on one
 * another.
 */
package ndrive;

public final class StackTraceTrimmer implements StackTrimmer {

    public final StackTrimmer[] trimmers;
    public final StackTraceTrimmer2 fallback;

    public StackTraceTrimmer(StackTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.fallback = new StackTraceTrimmer2();
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }

        StackTraceElement[] current = stackTrace;
        for (StackTrimmer trimmer : trimmers) {
            if (current.length <= 1024) {
                break;
            }
            current = trimmer.trim(stackTrace);
        }

        if (current.length > 1024) {
            current = fallback.trim(current);
        }

        return current;
    }
}
