/*
 * The load step QuickSearchCategoryPresenter switches each refresh into (kind 7): the recent
 * entries near the current location, gathered into one list of unselected entries and handed on
 * as the content of a UiState.
 */
package ndrive;

import com.sysator.ui.quick_search.QuickSearchCategoryPresenter;

import java.util.ArrayList;
import java.util.List;

public final class CategoryLoadFunction implements Mapper<Object, Observable<UiState<List<SelectableEntry<HistoryEntry>>>>> {
    public final Object target;
    public final int kind;

    public CategoryLoadFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Observable<UiState<List<SelectableEntry<HistoryEntry>>>> apply(Object unusedTrigger) {
        // Kind 7 is the only kind built. guess: which categories the quick-search list loads is not
        // in the code; it lists the recents near the current location (the presenter's source).
        QuickSearchCategoryPresenter presenter = (QuickSearchCategoryPresenter) target;
        return presenter.source.query(null, presenter.interactor.current()).toList().map((Mapper<List<HistoryEntry>, UiState<List<SelectableEntry<HistoryEntry>>>>) entries -> {
            List<SelectableEntry<HistoryEntry>> list = new ArrayList<>();
            for (HistoryEntry entry : entries) {
                list.add(new SelectableEntry<>(entry, false, false));
            }
            return new UiState.Content<>(list);
        });
    }
}
