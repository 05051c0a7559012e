/*
 * Executor that runs each task at once on the calling thread.
 */
package ndrive;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
