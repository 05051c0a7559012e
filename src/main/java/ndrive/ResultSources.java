/*
 * Holds a list of futures of result items. The single-item constructor wraps the item in an
 * immediate future inside a one-element list.
 */
package ndrive;

import java.util.Collections;
import java.util.List;

public final class ResultSources {

    public final List<? extends ObservableFuture<? extends ResultItem>> sources;

    public ResultSources(List<? extends ObservableFuture<? extends ResultItem>> sources) {
        this.sources = sources;
    }

    public ResultSources(ResultItem item) {
        // singletonList is immutable, so this list cannot be added to later.
        this.sources = Collections.singletonList(ResultFactory.immediateFuture(item));
    }
}
