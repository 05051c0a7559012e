/*
 * List helpers of the dispatch classes: wrap hands a list on as a read-only view (CompositeFunction
 * kind 6, the history search's matches).
 */
package ndrive;

import java.util.Collections;
import java.util.List;

public final class ListOps {
    private ListOps() {
    }

    public static <T> List<T> wrap(List<T> list) {
        return Collections.unmodifiableList(list);
    }
}
