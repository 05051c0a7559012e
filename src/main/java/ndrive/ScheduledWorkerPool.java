/*
 * A worker pool for WorkerTask items that passes its ad source, scheduled executor and listener
 * multicaster straight to WorkerPoolBase.
 */
package ndrive;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledWorkerPool extends WorkerPoolBase<WorkerTask> {

    public ScheduledWorkerPool(AdSource adSource, ScheduledExecutorService scheduledExecutorService, AdListenerMulticaster listeners) {
        super(adSource, scheduledExecutorService, listeners);
    }
}
