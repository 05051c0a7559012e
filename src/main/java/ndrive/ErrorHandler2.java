/*
 * A Function that takes a Throwable and reads the log tag, then returns without taking any further
 * action.
 */
package ndrive;

public final class ErrorHandler2 implements Function {
    public ErrorHandler2(TaskQueue taskQueue, QueuedTask queuedTask) {
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        String tag = LogTag.TAG;
    }
}
