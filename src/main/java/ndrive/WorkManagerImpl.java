/*
 * What WorkScheduler schedules through: the holder of WorkManager's greedy (in-process) scheduler,
 * as WorkManager's DelayedWorkTracker holds it for delayed work.
 */
package ndrive;

import androidx.work.impl.background.greedy.GreedyScheduler;

public final class WorkManagerImpl {
    public final GreedyScheduler scheduler;

    public WorkManagerImpl(GreedyScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
