/*
 * Loads many items at once from its source (DispatchingCallback kind 5 loads a list of keys).
 */
package ndrive;

import java.util.List;

public final class BatchLoader {
    public final Source source;

    public BatchLoader(Source source) {
        this.source = source;
    }

    public interface Source {
        StreamSource<?> loadAll(List<?> keys);
    }
}
