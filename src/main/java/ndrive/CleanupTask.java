/*
 * Job that empties a store when it runs (MultiKindDispatcher's call clears store).
 */
package ndrive;

import java.util.Map;

public final class CleanupTask {
    public final Map<?, ?> store;

    public CleanupTask(Map<?, ?> store) {
        this.store = store;
    }
}
