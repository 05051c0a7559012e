/*
 * The outcome of running a block that may throw, kept as a single value: either the block's own
 * result, or a Failure holding what it threw. exceptionOrNull tells the two apart.
 */
package ndrive;

import java.io.Serializable;

public final class Outcome {
    private Outcome() {
    }

    /** Stands in place of a result when the block threw. */
    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }

    /** The exception when the result is a Failure, else null. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
