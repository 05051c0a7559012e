/*
 * Shows one block of text on an automotive details screen as the single row of a list, with a
 * title icon styled from the data source. onCreate reads the text and the source from the fragment
 * arguments, and onViewCreated relies on both of them and on the bound views. The toolbar's main
 * menu button dismisses the screen.
 */
package com.sysator.automotive.ui.details.items;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveExpandedDescriptionAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import ndrive.ItemAdapter;
import ndrive.MapHelper;
import ndrive.SourceIcon;
import ndrive.ScheduleProvider;
import ndrive.ViewUtils;

public class AutomotiveExpandedDescriptionFragment extends BaseFragment {
	/**
	 * Text read from the "DATA_SET" argument string; it becomes the only row of the list.
	 */
	public String dataSet;
	/**
	 * Read from the "DATA_SOURCE" argument; here it is used only to choose the title icon style.
	 */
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
		// getArguments() must not be null, so the fragment has to be created with an arguments
		// bundle.
		this.dataSet = getArguments().getString("DATA_SET");
		this.dataSource = (ScheduleProvider) getArguments().getSerializable("DATA_SOURCE");
	}

	@Override
	public final int getLayoutResId() {
		return R.layout.automotive_expanded_description_fragment;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.toolbar.setMainMenuClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				AutomotiveExpandedDescriptionFragment.this.requestDismiss();
			}
		});
		SourceIcon style = MapHelper.getAltIcon(this.dataSource);
		this.titleIcon.setImageResource(style.iconRes);
		// A colorAttr of 0 means no tint, so the icon keeps its own colours.
		if (style.colorAttr != 0) {
			this.titleIcon.setColorFilter(ViewUtils.resolveColor(getContext(), style.colorAttr), PorterDuff.Mode.SRC_IN);
		}
		// The adapter gets a null first argument and one delegate, which renders
		// ExpandedDescriptionItem rows.
		ItemAdapter adapter = new ItemAdapter<>(null, new AutomotiveExpandedDescriptionAdapterDelegate());
		AutomotiveExpandedDescriptionAdapterDelegate.ExpandedDescriptionItem item = new AutomotiveExpandedDescriptionAdapterDelegate.ExpandedDescriptionItem(this.dataSet);
		// A list that already has rows only announces the new one; an empty list is redrawn whole
		int size = adapter.items.size();
		adapter.items.add(item);
		if (size > 0) {
			adapter.notifyItemInserted(size);
		} else {
			adapter.notifyDataSetChanged();
		}
		// The adapter's contents do not change the RecyclerView's own size, so layout can skip
		// measuring the view again on updates.
		this.recyclerView.setHasFixedSize(true);
		this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		this.recyclerView.setAdapter(adapter);
	}
}
