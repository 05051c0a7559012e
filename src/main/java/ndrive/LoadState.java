/*
 * Defines three states an operation can be in: in progress, success, or failure carrying its
 * cause. Success and in-progress carry no data, so the interface exposes one shared instance of
 * each as an implicitly static constant. Each failure is a new object holding its own cause.
 */
package ndrive;

import android.annotation.SuppressLint;

/**
 * Holds the possible states of an operation.
 */
public interface LoadState {


    @SuppressLint("SyntheticAccessor")
    State2.Success success = new State2.Success();
    @SuppressLint("SyntheticAccessor")
    State2.InProgress inProgress = new State2.InProgress();

    abstract class State2 {

        public static final class InProgress extends State2 {

            public InProgress() {
            }

            @Override
            public final String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Success extends State2 {

            public Success() {
            }

            @Override
            public final String toString() {
                return "SUCCESS";
            }
        }


        public static final class Failure extends State2 {
            public final Throwable cause;

            public Failure(Throwable cause) {
                this.cause = cause;
            }

            @Override
            public final String toString() {
                // Requires a non-null cause, or this throws NullPointerException; a cause without
                // a message prints as FAILURE (null).
                return String.format("FAILURE (%s)", cause.getMessage());
            }
        }

    }

    /** A load that has finished with its pages ready (what a store page waits for). */
    final class Loaded implements LoadState {
    }
}
