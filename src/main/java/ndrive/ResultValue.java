/*
 * Signals stored as plain values: a ResultError stands for an error, wrapping its Throwable.
 */
package ndrive;

import java.io.Serializable;

public final class ResultValue {

    private ResultValue() {
    }

    public static final class ResultError implements Serializable {
        public final Throwable error;

        public ResultError(Throwable error) {
            this.error = error;
        }
    }
}
