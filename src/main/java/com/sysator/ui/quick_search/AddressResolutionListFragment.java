/*
 * Lists candidate locations for an ambiguous address and acts on the one the user taps. onCreate
 * reads the original result and the candidate list from the arguments. onCreateView sets up the
 * toolbar, the adapter and the recycler view. onViewCreated then fills the adapter, so it relies
 * on onCreateView having created it first. A tap copies the original result with the chosen
 * location and either returns it to the caller or opens its details.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.common.lists.adapter_delegate.ResultAdapterDelegate;

import java.util.List;

import ndrive.BottomSpacingDecoration;
import ndrive.GeoPoint2;
import ndrive.ItemAdapter;
import ndrive.RecyclerViewUtils;
import ndrive.ScreenId;
import ndrive.ViewUtils;

public class AddressResolutionListFragment extends BaseFragment {

	@BindView(R.id.toolbar)
	public Toolbar toolbar;

	@BindView(R.id.recycler_view)
	public RecyclerView recyclerView;

	public ItemAdapter<GeoPoint2> adapter;
	public List<GeoPoint2> resultsList;

	public GeoPoint2 searchResult;

	@Override
	public final ScreenId getNavigationItem() {
		return ScreenId.ADDRESS_DISAMBIGUATION;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		searchResult = (GeoPoint2) getArguments().getSerializable("searchResult");
		resultsList = (List<GeoPoint2>) getArguments().getSerializable("resultsList");
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after onCreateView, so adapter already exists; the argument list is handed over as
		// it is.
		adapter.setItems(resultsList);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.address_resolution_list_fragment, container, false);
		ButterKnife.bind(this, view);

		androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) getActivity();

		activity.setSupportActionBar(toolbar);
		ActionBar actionBar = activity.getSupportActionBar();

		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);

		adapter = new ItemAdapter<>(null, new ResultAdapterDelegate<GeoPoint2>(rootFragmentHolder, fragmentRouter, toastPresenter) {
			@Override
			public final void onItemClick(int pos, GeoPoint2 item) {
				AddressResolutionListFragment fragment = AddressResolutionListFragment.this;
				// Only the location comes from the tapped row; the other data of the original
				// result is carried over by withLocation.
				GeoPoint2 location = fragment.searchResult.withLocation(item.getLocation());
				// When the current mode returns a result, the picked location goes back through
				// the manager; otherwise its details open on top of this screen.
				if (fragment.wallpaperManager.getMode().returnsResult) {
					fragment.wallpaperManager.onResultSelected(location);
				} else {
					fragment.fragmentRouter.showDetails(location, FragmentNavigator.TransitionMode.ON_TOP);
				}
			}
		});

		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(adapter);
		RecyclerViewUtils.configure(recyclerView);

		// Adds 1 dp of spacing below rows, converted to pixels for the current display density.
		recyclerView.addItemDecoration(new BottomSpacingDecoration(ViewUtils.dpToPxInt(1.0F, getContext())));

		return view;
	}
}
