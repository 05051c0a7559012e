/*
 * Result step of the automotive text quick search (AutomotiveQuickSearchTextFragment's
 * ResultsController restorer, kind 0, its only caller): each result, loaded, restored or rebuilt,
 * is kept as the screen's saved state (so a recreated view shows it without loading), published on
 * resultSubject and drawn into the tabs and the empty state.
 */
package ndrive;

import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTextFragment;

public final class StateRestorer implements Consumer<AutomotiveQuickSearchTextFragment.SearchResult> {
    public final Object target;
    public final int kind;

    public StateRestorer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(AutomotiveQuickSearchTextFragment.SearchResult result) {
        switch (kind) {
            case 0: {
                AutomotiveQuickSearchTextFragment fragment = (AutomotiveQuickSearchTextFragment) target;
                fragment.savedState = result.state;
                fragment.resultSubject.accept(result);
                fragment.updateTabs(result);
                fragment.updateEmptyState(result);
                return;
            }
            default:
                throw new IllegalStateException("StateRestorer kind " + kind);
        }
    }
}
