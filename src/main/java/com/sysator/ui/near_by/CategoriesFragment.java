/*
 * Shows a grid of category results from NearByPresenter, with an empty-state view when the list is
 * empty. onCreate takes searchResult from the fragment arguments on first creation only, and
 * CategoriesFragment$$StateSaver restores it after that. onViewCreated builds the adapter and
 * wires the grid, and lists then arrive through showItems. The adapter reference lives only as
 * long as the fragment, because a lifecycle callback clears it on destroy.
 */
package com.sysator.ui.near_by;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.layout_managers.GridAutofitLayoutManager;
import com.sysator.ui.common.lists.adapter_delegate.PoiCategoryAdapterDelegate;
import com.sysator.ui.common.views.EmptyStateView;

import java.util.List;

import ndrive.CorPoiCategory;
import ndrive.FragmentCallbacksAdapter;
import ndrive.GeoPoint2;
import ndrive.RequiresPresenter;
import ndrive.ItemAdapter;
import ndrive.PresenterFragment;
import ndrive.RecyclerViewUtils;
import ndrive.ViewUtils;

@RequiresPresenter(NearByPresenter.class)
public class CategoriesFragment extends PresenterFragment<NearByPresenter> implements NearByPresenter.NearByView {
    public static final int DEFAULT_VALUE = 0;
    /** DEFAULT_VALUE under the name the category click listener reads. */
    public static final int SCREEN_ID = DEFAULT_VALUE;

	@State public GeoPoint2 searchResult;
    @BindView(R.id.category_recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.no_maps) public EmptyStateView noMapsView;

    public ItemAdapter<CorPoiCategory> categoryAdapter;

    @Override public final int getLayoutResId() {
        return R.layout.categories_fragment;
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the state saver has already restored searchResult, so the
        // arguments are read only on a fresh start.
        if (savedInstanceState == null) {
        	searchResult = (GeoPoint2) getArguments().getSerializable("searchResult");
        }
	}

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        categoryAdapter = new ItemAdapter<>(null, new CategoriesFragmentListener(this));
        // Drops the adapter when the fragment is destroyed and then unregisters itself, so the
        // callback runs once.
        addLifecycleCallback(new FragmentCallbacksAdapter(){
            @Override public final void onFragmentDestroyed(BaseFragment fragment) {
                categoryAdapter = null;
                removeLifecycleCallback(this);
            }
        });

        recyclerView.setLayoutManager(new GridAutofitLayoutManager(getContext(), ViewUtils.dpToPxInt(112.0F, getContext())));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(categoryAdapter);
        RecyclerViewUtils.configure(recyclerView);

        noMapsView.setEmptyStateBtnListener(v -> showMapscape());
    }

    @Override public final void showItems(List<CorPoiCategory> categoryResultsList) {
        categoryAdapter.setItems(categoryResultsList);
        // An empty list shows the empty state, whose button opens the map screen through
        // showMapscape.
        noMapsView.setVisibility(categoryResultsList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The no-maps empty state's button: opens the store, where maps are got. */
    public final void showMapscape() {
        fragmentRouter.showStore();
    }
}
