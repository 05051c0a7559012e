/*
 * Multi-select edit screen for quick-search results. A RecyclerView shows each result wrapped in a
 * SelectableEntry. Tapping a row toggles both its wrapper and its id in the inherited selectedIds,
 * and updateSelectionUi then refreshes the delete action and the toolbar title. onViewCreated
 * creates the adapter that the other methods read, so it has to run before them. listPresenter
 * fills the list through a Binding.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveResultAdapterDelegate;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickEditFragment;
import com.sysator.oimapas.R;

import java.util.HashMap;
import java.util.List;

public class SelectionEditFragment extends AutomotiveQuickEditFragment
{
    public static final int DEFAULT_MODE;
    public ItemAdapter<SelectableEntry<HistoryEntry>> adapter;
    /** The recents store (BaseFragment's taskRepository, injected after construction) under the name TaskCallable's loader reads. */
    public TaskRepository trafficService;
    
    @Override
    public final void onRestoreState(final Bundle bundle) {
        // A saved "delete_confirm" key with a non-empty selection resumes the delete. The adapter
        // items are filtered with ItemPredicates.IS_SELECTED and mapped through
        // MultiTypeDispatcher.UNWRAP, then handed to DeleteSelection. The chain is bound to the
        // fragment lifecycle before it is subscribed.
        if (bundle.containsKey("delete_confirm") && this.selectedIds.size() > 0) {
            final List<SelectableEntry<HistoryEntry>> items = this.adapter.items;
            final Observable d = Observable.from(items).filter(ItemPredicates.IS_SELECTED).map(MultiTypeDispatcher.UNWRAP).toList().flatMap(new DeleteSelection(this, 3));
            ((Observable) ((Observable.Transformer) this.bindAllWithLifecycle()).call(d)).subscribe(Callbacks.EMPTY_CONSUMER, ErrorHandlers.DEFAULT, new DeleteSelection(this, 0));
        }
    }
    
    /**
     * Visibility 8 is GONE and 0 is VISIBLE. With no selection, delete is hidden and a hint is
     * shown. When every adapter item is selected, the "all" title wins over the count, so a
     * one-item list with its item selected reads all items selected. Otherwise one selected item
     * gives the singular text, and 3 of 10 gives the plural text formatted with 3.
     */
    public final void updateSelectionUi() {
        final int size = this.selectedIds.size();
        if (size == 0) {
            this.actionbarDelete.setVisibility(View.GONE);
            this.toolbar.setTitle(this.getResources().getString(R.string.select_items_hint));
        }
        else if (size != 1) {
            this.actionbarDelete.setVisibility(View.VISIBLE);
            if (this.selectedIds.size() == this.adapter.getItemCount()) {
                this.toolbar.setTitle(this.getResources().getString(R.string.all_items_selected));
            }
            else {
                this.toolbar.setTitle(this.getResources().getString(R.string.several_items_selected, new Object[] { this.selectedIds.size() }));
            }
        }
        else {
            this.actionbarDelete.setVisibility(View.VISIBLE);
            if (this.selectedIds.size() == this.adapter.getItemCount()) {
                this.toolbar.setTitle(this.getResources().getString(R.string.all_items_selected));
            }
            else {
                this.toolbar.setTitle(this.getResources().getString(R.string.one_item_selected));
            }
        }
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.trafficService = this.taskRepository;
        this.actionbarDelete.setOnClickListener(new NavigationClickListener2(this, 0));
        // The delegate's openOnTop is overridden so that it toggles the selection of row n.
        this.adapter = new ItemAdapter<>(null, new AdapterDelegateWrapper<>(new AutomotiveResultAdapterDelegate(this.resultFormatter, this.fragmentRouter, this.imageLoader) {
            @Override
            public final void openOnTop(final int n, final GeoPoint2 result) {
                // The row at n is replaced by a flipped copy, and the result's id is then toggled
                // in selectedIds, which keeps the row state and the id set in step.
                final GeoPoint2 item = (HistoryEntry) result;
                final ObservableListAdapter items = SelectionEditFragment.this.adapter;
                items.setItem(((SelectableEntry) items.getItem(n)).toggled(), n);
                final AutomotiveQuickEditFragment fragment = SelectionEditFragment.this;
                final String id = item.id;
                if (fragment.selectedIds.contains(id)) {
                    fragment.selectedIds.remove(id);
                }
                else {
                    fragment.selectedIds.add(id);
                }
                SelectionEditFragment.this.updateSelectionUi();
            }
        }));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider colour comes from a theme attribute, and its thickness is 1 dp converted to
        // pixels for this context.
        final DividerDecoration dividerDecoration = new DividerDecoration(ViewUtils.resolveColor(this.getContext(), R.attr.automotive_list_cell_divider_color), ViewUtils.dpToPx(1.0f, this.getContext()));
        final ItemAdapter<SelectableEntry<HistoryEntry>> decoratedAdapter = this.adapter;
        final HashMap headers = new HashMap<>();
        // The sticky header decoration reads from the same adapter and starts with an empty header
        // map.
        this.recyclerView.addItemDecoration(new StickyHeaderDecoration<>(decoratedAdapter, dividerDecoration, headers, true));
        final ListPresenter presenter = this.listPresenter;
        final ItemAdapter<SelectableEntry<HistoryEntry>> boundAdapter = this.adapter;
        final TaskCallable loader = new TaskCallable(this, 0);
        // The binding ties the adapter to the TaskCallable loader, and ConsumerDispatcher is set
        // as its callback before bind() is called.
        final ListPresenter.Binding binding = presenter.new Binding<>(boundAdapter, loader, null);
        binding.callback = new ConsumerDispatcher(this, 1);
        binding.bind();
    }
    
    static {
        DEFAULT_MODE = 0;
    }
}
