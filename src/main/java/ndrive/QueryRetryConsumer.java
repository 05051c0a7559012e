/*
 * Consumer by kind: 4 stores the help centre's debounced search-box text as its current query
 * (searchTextSubject, which the fragment forwards to the presenter); 3 runs UpdatesPresenter's
 * updates task again (its failed state, once the connection is back).
 */
package ndrive;

import com.sysator.ui.support.HelpCenterFragment;

public final class QueryRetryConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public QueryRetryConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 4: {
                HelpCenterFragment fragment = (HelpCenterFragment) target;
                fragment.searchTextSubject.accept(String.valueOf(value));
                return;
            }
            case 3:
                ((CachedTask) target).restart();
                return;
            default:
                throw new UnsupportedOperationException("QueryRetryConsumer kind " + kind);
        }
    }
}
