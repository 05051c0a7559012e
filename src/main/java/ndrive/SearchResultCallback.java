/*
 * Loading flag of the quick search screen's tabs (QuickSearchFragment, kind 5, its only caller):
 * the waiting spinner shows while any tab is loading.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.quick_search.QuickSearchFragment;

public final class SearchResultCallback implements Consumer<Boolean> {
    public final Object target;
    public final int kind;

    public SearchResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Boolean loading) {
        switch (kind) {
            case 5:
                ((QuickSearchFragment) target).waitingSpinner.setVisibility(loading ? View.VISIBLE : View.GONE);
                return;
            default:
                throw new IllegalStateException("SearchResultCallback kind " + kind);
        }
    }
}
