/*
 * Runnable that, when run, hands its single work spec to the manager's scheduler. Scheduling
 * happens on whichever thread runs it.
 */
package ndrive;

import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

/**
 * Runnable that schedules a single work request.
 */

public final class WorkScheduler implements Runnable {

    public final WorkManagerImpl manager;
    public final WorkSpec workRequest;

    public WorkScheduler(final WorkManagerImpl manager, final WorkSpec workRequest) {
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
