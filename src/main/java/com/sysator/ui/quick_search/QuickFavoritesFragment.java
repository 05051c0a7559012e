/*
 * Shows the user's favourite places in a list filled by QuickSearchAddressPresenter through
 * onAddresses, and shows or hides an empty-state view based on those entries. onViewCreated must
 * build the adapter before addresses arrive, because onAddresses writes into it. Tapping an unset
 * home or work entry switches the destination mode and opens quick search to pick an address.
 * Long-pressing any other entry opens the favourite editor.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.lists.adapter_delegate.ResultAdapterDelegate;
import com.sysator.ui.common.views.EmptyStateView;

import java.util.List;

import ndrive.BottomSpacingDecoration;
import ndrive.DestinationPresenter;
import ndrive.FavoriteEditFragment;
import ndrive.FavoritePlace;
import ndrive.GeoPoint2;
import ndrive.ItemAdapter;
import ndrive.PresenterFragment;
import ndrive.RecyclerViewUtils;
import ndrive.RequiresPresenter;
import ndrive.ViewUtils;

@RequiresPresenter(QuickSearchAddressPresenter.class)
public class QuickFavoritesFragment extends PresenterFragment<QuickSearchAddressPresenter> implements QuickSearchAddressPresenter.AddressListener {

	public static final int DEFAULT_VALUE = 0;

	@BindView(R.id.quick_search_fav_recycler_view) public RecyclerView recyclerView;
	@BindView(R.id.empty_favorites_image) public EmptyStateView emptyListImageView;

	public ItemAdapter<FavoritePlace> adapter;

	@Override
	public int getLayoutResId() {
		return R.layout.quick_favorites_fragment;
	}

	@Override
	public void onAddresses(List<FavoritePlace> addresses) {
		adapter.setItems(addresses);

		boolean isLandscape = isLandscape();

		// Example: two entries in portrait, home without an address and work with one. The size is
		// 2, which is below 3, so the loop runs, finds home and stops, and the empty view becomes
		// visible. With three or more entries the loop is skipped and the view stays hidden.
		boolean favoritesFewerThen3 = addresses.size() < 3;

		boolean favoritesFewerThen3AndNoHomeWork = false;
		if (favoritesFewerThen3) {
			for (FavoritePlace address : addresses) {
			    if (address.isHomeOrWork() && address.address == null) {
                    favoritesFewerThen3AndNoHomeWork = true;
                    break;
                }
            }
		}

		boolean showEmptyView = favoritesFewerThen3AndNoHomeWork && !isLandscape;
		emptyListImageView.setVisibility(showEmptyView ? View.VISIBLE : View.GONE);
	}

	@Override public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		ResultAdapterDelegate<FavoritePlace> delegate = new ResultAdapterDelegate<FavoritePlace>(rootFragmentHolder, fragmentRouter, toastPresenter) {

			@Override
			public boolean onItemLongClick(GeoPoint2 itemObj) {
				FavoritePlace item = (FavoritePlace) itemObj;
				// Returning false reports the long press as unhandled for an unset home or work
				// slot, so no editor opens.
				if (item.isHomeOrWork() && item.address == null) {
					return false;
				}
				Bundle args = new Bundle();
				args.putString("SELECTED_ITEM_ID", item.id);
				QuickFavoritesFragment.this.navigateOnTop(FavoriteEditFragment.class, args);
				return true;
			}

			@Override
			public void onBindViewHolder(VH holder, FavoritePlace item) {
				super.onBindViewHolder(holder, item);

				// Any entry lacking an address, not only home or work, gets the tap-to-add prompt
				// as its subtitle.
				if (item.address == null) {
					holder.subtitle.setVisibility(View.VISIBLE);
					holder.subtitle.setText(R.string.tap_to_add_call_to_action);
				}
			}

			@Override
			public void onItemClick(final int i, GeoPoint2 itemObj) {
				FavoritePlace item = (FavoritePlace) itemObj;
				// The position is recorded before the branch below, so both kinds of tap are
				// counted.
				settingsStore.favoriteClicked(i);
				final FavoritePlace place = item;

				// an unset home or work entry opens the search to pick its address
				if (place.isHomeOrWork() && place.address == null) {
					// The mode is set before navigating because QuickSearchFragment reads it when
					// building its view, to choose the hint and the home or work empty panel.
					wallpaperManager.setMode(place.isHome() ? DestinationPresenter.DestinationMode.HOME : DestinationPresenter.DestinationMode.WORK, QuickFavoritesFragment.this);
					navigateOnTop(QuickSearchFragment.class, QuickSearchFragment.createKeyboardArgs(true));
				}
				else {
					super.onItemClick(i, item);
				}
			}
		};

		// The adapter starts with no items; onAddresses fills it later.
		adapter = new ItemAdapter<>(null, delegate);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(adapter);
		RecyclerViewUtils.configure(recyclerView);
		// Each row gets a bottom spacing of one dp, converted to pixels for the current density.
		recyclerView.addItemDecoration(new BottomSpacingDecoration(ViewUtils.dpToPxInt(1.0F, getContext())));
	}

}
