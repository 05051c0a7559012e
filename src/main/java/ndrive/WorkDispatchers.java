/*
 * The coroutine dispatchers the dispatch classes run suspending work on: io is kotlinx's
 * Dispatchers.IO (ActionHandler kind 4).
 */
package ndrive;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class WorkDispatchers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private WorkDispatchers() {
    }
}
