/*
 * Exposes one shared executor, created at class load with argument 2 and GAC_Executor-named
 * threads.
 */
package ndrive;

import java.util.concurrent.ExecutorService;

public final class GacExecutors {
    public static final ExecutorService EXECUTOR = ExecutorFactory.sharedInstance.newPool(2, new NamedThreadFactory("GAC_Executor"));
}
