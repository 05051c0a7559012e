/*
 * Receives each new search query of a search screen and hands it to that screen's search. Kind 0:
 * the target is an AutomotiveDiscoverSearchFragment, and the query goes into its presenter's
 * queryRelay, which drives the discover search task.
 */
package ndrive;

import com.sysator.automotive.ui.nearby.AutomotiveDiscoverSearchFragment;

public final class QueryChangeConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public QueryChangeConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object query) {
        // guess: the car quick search (also kind 0) keeps each typed text as its saved query
        if (target instanceof com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchFragment) {
            ((com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchFragment) target).query = (String) query;
            return;
        }
        ((AutomotiveDiscoverSearchFragment) target).getPresenter().queryRelay.accept((String) query);
    }
}
