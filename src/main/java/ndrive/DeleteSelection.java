/*
 * The recents edit screen's (SelectionEditFragment) delete steps; the screen builds kind 3 as the
 * flatMap step and kind 0 as the completion, and each step is its own method. apply maps the list
 * of selected entries to a stream that completes once the recents store (fetchByIds, which saves
 * each entry through CallbackDispatcher3 kind 3) has handled them. call runs when that stream
 * completes: the deleted rows leave the list, the selection is cleared and the toolbar is
 * refreshed.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class DeleteSelection implements Mapper<List<HistoryEntry>, Observable<Object>>, Action2 {
    public final SelectionEditFragment fragment;
    public final int kind;

    public DeleteSelection(SelectionEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Observable<Object> apply(List<HistoryEntry> selected) {
        return Observable.fromRx(fragment.trafficService.fetchByIds(selected).<Observable.Box<Object>>toObservable());
    }

    @Override
    public final void call() {
        List<SelectableEntry<HistoryEntry>> remaining = new ArrayList<>();
        for (SelectableEntry<HistoryEntry> entry : fragment.adapter.items) {
            if (!fragment.selectedIds.contains(entry.item.id)) {
                remaining.add(entry);
            }
        }
        fragment.adapter.setItems(remaining);
        fragment.selectedIds.clear();
        fragment.updateSelectionUi();
    }
}
