/*
 * The favourites edit screen the quick-search favourites lists open (long press on a favourite,
 * the automotive edit button): QuickSearchPlacesPresenter's view, the favourites as it loads them
 * near the device (with their distance), the pressed one (SELECTED_ITEM_ID) selected.
 * A tap on a row selects or unselects it; the toolbar's delete removes the selected favourites from
 * the store (marked deleted, then synced) and the list is loaded again.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysator.oimapas.R;
import com.sysator.ui.quick_search.QuickSearchBasePresenter;
import com.sysator.ui.quick_search.QuickSearchPlacesPresenter;
import com.sysator.ui.common.lists.adapter_delegate.ResultAdapterDelegate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// guess: the phone's favourites edit screen is not in the code; it is written from its callers and
// the quick-search edit screens (QuickEditFragment's layout and menu, the recents edit's delete).
public class FavoriteEditFragment extends PresenterFragment<QuickSearchPlacesPresenter> implements QuickSearchBasePresenter.ResultListener<FavoritePlace> {
    private static final io.reactivex.rxjava3.core.Scheduler MAIN =
            io.reactivex.rxjava3.schedulers.Schedulers.from(new android.os.Handler(android.os.Looper.getMainLooper())::post);
    public final Set<String> selectedIds = new HashSet<>();
    public ItemAdapter<SelectableEntry<FavoritePlace>> adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.quick_edit_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getString("SELECTED_ITEM_ID") != null) {
            selectedIds.add(getArguments().getString("SELECTED_ITEM_ID"));
        }
        setPresenterProvider(components -> new QuickSearchPlacesPresenter(null));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ItemAdapter<>(null, new SelectionStyler<>(new ResultAdapterDelegate<FavoritePlace>(rootFragmentHolder, fragmentRouter, toastPresenter) {
            @Override
            public void onItemClick(int i, GeoPoint2 item) {
                adapter.setItem(adapter.getItem(i).toggled(), i);
                if (!selectedIds.remove(item.id)) {
                    selectedIds.add(item.id);
                }
            }
        }));
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_edit_fragment);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_delete) {
                deleteSelected();
            }
            return true;
        });
    }

    /** The presenter's favourites, the selected ones marked. */
    @Override
    public void onResultsLoaded(UiState<List<SelectableEntry<FavoritePlace>>> state) {
        if (state instanceof UiState.Content) {
            List<SelectableEntry<FavoritePlace>> places = new ArrayList<>();
            for (SelectableEntry<FavoritePlace> entry : state.getContent()) {
                places.add(new SelectableEntry<>(entry.item, selectedIds.contains(entry.item.id), false));
            }
            adapter.setItems(places);
        }
    }

    public final void deleteSelected() {
        List<FavoritePlace> selected = new ArrayList<>();
        for (SelectableEntry<FavoritePlace> entry : adapter.items) {
            FavoritePlace place = entry.item;
            if (selectedIds.contains(place.id)) {
                selected.add(place);
            }
        }
        routeRepository.removeFavourites(selected).andThen(routeRepository.syncAll())
                .observeOn(MAIN)
                .subscribe(() -> {
                    selectedIds.clear();
                    getPresenter().refresh();
                }, error -> AppLog.tagFor(this).build().error("Deleting favourites failed!"));
    }
}
