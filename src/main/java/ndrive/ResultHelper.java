/*
 * Markers for how a stream ended, kept where a holder (BehaviorSubject.state) otherwise keeps its
 * latest item: COMPLETE for a normal end, a ResultError carrying the failure for an error end.
 * isCanceled tells a normal end, isTerminal either end.
 */
package ndrive;

import java.io.Serializable;

public final class ResultHelper {

    public static final Object COMPLETE = new Complete();

    private ResultHelper() {
    }

    public static boolean isCanceled(Object state) {
        return state == COMPLETE;
    }

    public static boolean isTerminal(Object state) {
        return state == COMPLETE || state instanceof ResultError;
    }

    static final class Complete implements Serializable {
        private Object readResolve() {
            return COMPLETE;
        }

        @Override
        public String toString() {
            return "ResultHelper.Complete";
        }
    }

    public static final class ResultError<T> implements Serializable {
        public final Throwable throwable;

        public ResultError(Throwable throwable) {
            this.throwable = throwable;
        }

        @Override
        public String toString() {
            return "ResultHelper.Error[" + throwable + "]";
        }
    }
}
