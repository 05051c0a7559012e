/*
 * Turns task lifecycle callbacks into TaskTracker marks named "task." plus the task name. When the
 * task has a configured label, it adds a second mark named "label." plus that label. Two maps are
 * built once from the settings set: end events look up labels by each setting's signals, while
 * start and failure look them up by its renderer.
 */
package ndrive;

import java.util.HashMap;
import java.util.Set;

public final class TaskLabelLogger implements TaskListener {
    public final TaskTracker logger;
    /**
     * Maps each setting's renderer to its name; used by logStart and logFailure.
     */
    public final HashMap labelsByKey;
    /**
     * Maps each setting's signals to its name; used only by logEnd.
     */
    public final HashMap labelsByTask;

    public TaskLabelLogger(Set<TtcSettings> taskLabels, TaskTracker logger2) {
        this.logger = logger2;
        this.labelsByTask = new HashMap<>();
        this.labelsByKey = new HashMap<>();
        for (TtcSettings taskLabel : taskLabels) {
            // If two settings share a key, the setting iterated later overwrites the earlier name.
            this.labelsByTask.put(taskLabel.signals, taskLabel.name);
            this.labelsByKey.put(taskLabel.renderer, taskLabel.name);
        }
    }

    @Override
    public final void logMessage(String message) {
    }

    @Override
    public final void logEnd(TaskKey task, String taskName) {
        String str = "task.";
        String valueOf = String.valueOf(taskName);
        // A name "sync" gives the event "task.sync", an empty name gives just "task.", and a null
        // name becomes "task.null" through String.valueOf.
        this.logger.markEvent(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
        if (this.labelsByTask.containsKey(task)) {
            String str2 = "label.";
            String valueOf2 = String.valueOf((String) this.labelsByTask.get(task));
            this.logger.markEvent(valueOf2.length() != 0 ? str2.concat(valueOf2) : new String(str2));
        }
    }

    @Override
    public final void logStart(TaskKey task, String taskName) {
        String str = "task.";
        String valueOf = String.valueOf(taskName);
        // Start marks pass "s." as the second argument to markPhase.
        this.logger.markPhase(valueOf.length() != 0 ? str.concat(valueOf) : new String(str), "s.");
        if (this.labelsByKey.containsKey(task)) {
            String str2 = "label.";
            String valueOf2 = String.valueOf((String) this.labelsByKey.get(task));
            this.logger.markPhase(valueOf2.length() != 0 ? str2.concat(valueOf2) : new String(str2), "s.");
        }
    }

    @Override
    public final void logFailure(TaskKey task, String taskName, Throwable throwable) {
        String str = "task.";
        String valueOf = String.valueOf(taskName);
        // Failure marks pass "f." instead, and the throwable is not recorded.
        this.logger.markPhase(valueOf.length() != 0 ? str.concat(valueOf) : new String(str), "f.");
        if (this.labelsByKey.containsKey(task)) {
            String str2 = "label.";
            String valueOf2 = String.valueOf((String) this.labelsByKey.get(task));
            this.logger.markPhase(valueOf2.length() != 0 ? str2.concat(valueOf2) : new String(str2), "f.");
        }
    }
}
