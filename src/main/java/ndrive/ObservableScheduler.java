/*
 * A scheduler that runs its work on another one (the route planner observes its roadbook toolbar
 * events on the computation scheduler through it).
 */
package ndrive;

public final class ObservableScheduler<T> extends Scheduler {
    public final Scheduler scheduler;

    public ObservableScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker2 createWorker() {
        return scheduler.createWorker();
    }
}
