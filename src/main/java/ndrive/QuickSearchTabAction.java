/*
 * Receives each result section of an automotive quick-search tab. The section becomes the tab's
 * selectedResult (its query highlights the rows). A section with a warning (no internet, waiting
 * for a location) carries no items: the empty state shows the warning's illustration, message and
 * call to action instead of the list. Otherwise the rows are the section's items and the empty
 * state is shown only when there are none (or no section). The kind is the code the tab builds it with.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTextFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTextTabFragment;

public final class QuickSearchTabAction implements Consumer<AutomotiveQuickSearchTextFragment.TabSection> {
    public final AutomotiveQuickSearchTextTabFragment fragment;
    public final int kind;

    public QuickSearchTabAction(AutomotiveQuickSearchTextTabFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(AutomotiveQuickSearchTextFragment.TabSection section) {
        fragment.selectedResult = section;
        // A group with nothing to show has no section (SearchResult.sections): no rows, the empty state.
        final AutomotiveQuickSearchTextFragment.WarningMessage warning = section == null ? null : section.warning;
        if (warning != null) {
            fragment.adapter.setItems(null);
            fragment.emptyStateView.setImage(warning.iconResId);
            fragment.emptyStateView.setFirstLine(warning.message);
            fragment.emptyStateView.setSecondLine(warning.actionLabel);
            fragment.emptyStateContainer.setVisibility(View.VISIBLE);
        } else {
            fragment.adapter.setItems(section == null ? null : section.items);
            fragment.emptyStateContainer.setVisibility(section == null || section.items == null || section.items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
