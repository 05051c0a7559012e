/*
 * Binds an owner to a task so that a later call() runs owner.handle(task).
 */
package ndrive;

public final class ActionRunnable implements Action2 {
    public final TaskOwner owner;
    public final TaskOwner.Task task;

    public ActionRunnable(TaskOwner owner, TaskOwner.Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void call() {
        owner.handle(task);
    }

    /** Handles the tasks bound to it by ActionRunnable. */
    public interface TaskOwner {
        void handle(Task task);

        /** A unit of work for the owner. */
        interface Task {
        }
    }
}
