/*
 * The task executor behind ServiceLocator: AndroidX's default one (main-thread check, posting to
 * the main looper), under the names ServiceLocator calls. Both post and execute run the runnable
 * on the main thread.
 */
package ndrive;

import androidx.arch.core.executor.DefaultTaskExecutor;

public class ThreadDelegate extends DefaultTaskExecutor {

    public void post(Runnable runnable) {
        postToMainThread(runnable);
    }

    public void execute(Runnable runnable) {
        postToMainThread(runnable);
    }
}
