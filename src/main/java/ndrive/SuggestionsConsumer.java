/*
 * Loading flag of the automotive quick search screen's tabs (AutomotiveQuickSearchFragment, kind
 * 1, its only caller): the waiting spinner shows while any tab is loading, as SearchResultCallback
 * does for the phone screen.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchFragment;

public final class SuggestionsConsumer implements Consumer<Boolean> {
    public final Object target;
    public final int kind;

    public SuggestionsConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Boolean loading) {
        switch (kind) {
            case 1:
                ((AutomotiveQuickSearchFragment) target).waitingSpinner.setVisibility(loading ? View.VISIBLE : View.GONE);
                return;
            default:
                throw new IllegalStateException("SuggestionsConsumer kind " + kind);
        }
    }
}
