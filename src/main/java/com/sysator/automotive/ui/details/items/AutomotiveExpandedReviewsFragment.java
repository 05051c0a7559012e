/*
 * Lists the reviews of the GeoPoint2 passed in the arguments, with dividers between rows and a
 * title icon styled from the data source. onCreate deserializes both values, and onViewCreated
 * uses them. That method wires dismissal to the toolbar menu button, fills the adapter from
 * getReviews() and adds an item decoration built from a divider and an empty map.
 */
package com.sysator.automotive.ui.details.items;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveReviewItemAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import java.util.HashMap;

import ndrive.DividerDecoration;
import ndrive.GeoPoint2;
import ndrive.ItemAdapter;
import ndrive.MapHelper;
import ndrive.SourceIcon;
import ndrive.ObservableListAdapter;
import ndrive.ScheduleProvider;
import ndrive.StickyHeaderDecoration;
import ndrive.ViewUtils;

public class AutomotiveExpandedReviewsFragment extends BaseFragment {
	/**
	 * Deserialized from "DATA_SET"; its getReviews() list fills the adapter.
	 */
	public GeoPoint2 dataSet;
	public ScheduleProvider dataSource;
	@BindView(R.id.toolbar)
	public AutomotiveToolbar toolbar;
	@BindView(R.id.recycler_view)
	public RecyclerView recyclerView;
	@BindView(R.id.title_icon)
	public ImageView titleIcon;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both casts throw ClassCastException if the arguments hold another type under these keys.
		this.dataSet = (GeoPoint2) getArguments().getSerializable("DATA_SET");
		this.dataSource = (ScheduleProvider) getArguments().getSerializable("DATA_SOURCE");
	}

	@Override
	public final int getLayoutResId() {
		return R.layout.automotive_expanded_reviews_fragment;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.toolbar.setMainMenuClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				AutomotiveExpandedReviewsFragment.this.requestDismiss();
			}
		});
		SourceIcon style = MapHelper.getAltIcon(this.dataSource);
		this.titleIcon.setImageResource(style.iconRes);
		// A colorAttr of zero leaves the icon untinted. Otherwise SRC_IN replaces the icon's
		// colour with the resolved theme colour and keeps the icon's alpha.
		if (style.colorAttr != 0) {
			this.titleIcon.setColorFilter(ViewUtils.resolveColor(getContext(), style.colorAttr), PorterDuff.Mode.SRC_IN);
		}
		// The review delegate receives toastPresenter, inherited from BaseFragment.
		ObservableListAdapter adapter = new ItemAdapter<>(null, new AutomotiveReviewItemAdapterDelegate(this.toastPresenter));
		adapter.setItems(this.dataSet.getReviews());
		this.recyclerView.setHasFixedSize(true);
		this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		this.recyclerView.setAdapter(adapter);
		// The divider colour comes from a theme attribute, and its thickness is 1 dp rounded to
		// whole pixels, e.g. 3 px at 3x density.
		DividerDecoration dividerDecorator = new DividerDecoration(ViewUtils.resolveColor(getContext(), R.attr.automotive_list_cell_divider_color), ViewUtils.dpToPxInt(1.0F, getContext()));
		// This empty map is passed to StickyHeaderDecoration together with the adapter and the
		// divider.
		HashMap map = new HashMap();
		StickyHeaderDecoration itemDecoration = new StickyHeaderDecoration(adapter, dividerDecorator, map, true);
		this.recyclerView.addItemDecoration(itemDecoration);
	}
}
