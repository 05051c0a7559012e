/*
 * Runnable that, when run, hands its single work request to the manager's scheduler. Scheduling
 * happens on whichever thread runs it.
 */
package ndrive;

import androidx.work.Logger;

/**
 * Runnable that schedules a single work request.
 */

public final class WorkScheduler implements Runnable {

    public final WorkManagerImpl manager;
    public final WorkRequest workRequest;

    public WorkScheduler(final WorkManagerImpl manager, final WorkRequest workRequest) {
        this.manager = manager;
        this.workRequest = workRequest;
    }

    @Override
    public void run() {
        Logger logger = Logger.get();
        String.format("Scheduling work %s", workRequest.id);
        logger.debug("WorkScheduler", String.format("Scheduling work %s", workRequest.id));
        manager.scheduler.schedule(workRequest);
    }
}
