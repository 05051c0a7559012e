/*
 * Holder of the guarded-job callback a kind-dispatch class implements: Provider2.call runs the job
 * once and returns its result (MultiKindDispatcher clears a CleanupTask's store through it).
 */
package ndrive;

public final class TaskGuard {
    private TaskGuard() {
    }

    public interface Provider2 {
        Object call();
    }
}
