/*
 * Hands out ExecutorTask instances from the inherited task source and attaches the caller's
 * callback and metadata to each. All constructor arguments go straight to BaseTaskFactory.
 */
package ndrive;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorTaskFactory extends BaseTaskFactory {
    /**
     * The request argument is not used. A null task from the source throws NullPointerException
     * before any field is set.
     */
    @Override
    public final Task createTask(TaskRequest request, TaskCallback callback, TaskMetadata metadata) {
        ExecutorTask task = taskSource.newTask();
        Objects.requireNonNull(task);
        task.callback = callback;
        task.metadata = metadata;
        return task;
    }

    public ExecutorTaskFactory(Context context, Executor executor, TaskEnvironment taskEnvironment, AdRequestHandler adRequestHandler, TaskStore taskStore, TaskReporter taskReporter) {
        super(context, executor, taskEnvironment, adRequestHandler, taskStore, taskReporter);
    }
}
