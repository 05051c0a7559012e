/*
 * The shared default TaskScheduler (see TaskScheduler: held, never used, by
 * AddressResolutionFragment).
 */
package ndrive;

public final class TaskSchedulers {
    public static final TaskScheduler DEFAULT = new TaskScheduler();

    private TaskSchedulers() {
    }
}
