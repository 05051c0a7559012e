/*
 * Shows recent places delivered by QuickSearchPoiPresenter through onPois and toggles a welcome
 * empty-state view. onViewCreated builds the adapter that onPois fills, so it must run first. A
 * tap goes through the shared result handling and then records its position. A long press opens
 * the recent editor with that place's id.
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
import ndrive.GeoPoint2;
import ndrive.ItemAdapter;
import ndrive.PresenterFragment;
import ndrive.RecentEditFragment;
import ndrive.HistoryEntry;
import ndrive.RecyclerViewUtils;
import ndrive.RequiresPresenter;
import ndrive.ViewUtils;

@RequiresPresenter(QuickSearchPoiPresenter.class)
public class QuickRecentsFragment extends PresenterFragment<QuickSearchPoiPresenter> implements QuickSearchPoiPresenter.PoiListener {

	@BindView(R.id.recycler_view) public RecyclerView recyclerView;
	@BindView(R.id.quick_recents_empty_view)
	public EmptyStateView quickRecentsEmptyView;

	public ItemAdapter<HistoryEntry> adapter;

	@Override
	public void onPois(List<HistoryEntry> recents, boolean allowEmpty) {
		adapter.setItems(recents);

		// Both text lines are blanked (0) when empty lists are allowed and the list has entries;
		// otherwise they show the welcome title and message.
		boolean firstLineWelcome = allowEmpty && !recents.isEmpty();
		quickRecentsEmptyView.setFirstLine(allowEmpty && !recents.isEmpty() ? 0 : R.string.recents_no_results_welcome_title);
		quickRecentsEmptyView.setSecondLine(firstLineWelcome ? 0 : R.string.recents_no_results_welcome_msg);

		// Visible only when allowEmpty is true and there are zero or one recents. With allowEmpty
		// true, one recent gives a visible view with blank lines, and zero recents gives the
		// welcome text. With allowEmpty false, the view is always gone.
		quickRecentsEmptyView.setVisibility(allowEmpty && recents.size() < 2 ? View.VISIBLE : View.GONE);
	}

	@Override public int getLayoutResId() {
		return R.layout.quick_recents_fragment;
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		adapter = new ItemAdapter<>(null, new ResultAdapterDelegate<HistoryEntry>(rootFragmentHolder, fragmentRouter, toastPresenter) {
			@Override
			public boolean onItemLongClick(GeoPoint2 item) {
				HistoryEntry place = (HistoryEntry) item;
				Bundle args = new Bundle();
				args.putString("SELECTED_ITEM_ID", place.id);
				QuickRecentsFragment.this.navigateOnTop(RecentEditFragment.class, args);
				return true;
			}

			@Override
			public void onItemClick(int i, GeoPoint2 item) {
				// Here the base click handling runs first and the position is recorded afterwards.
				super.onItemClick(i, (HistoryEntry) item);
				settingsStore.recentClicked(i);
			}
		});

		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(adapter);
		RecyclerViewUtils.configure(recyclerView);
		recyclerView.addItemDecoration(new BottomSpacingDecoration(ViewUtils.dpToPxInt(1.0F, getContext())));
	}
}
