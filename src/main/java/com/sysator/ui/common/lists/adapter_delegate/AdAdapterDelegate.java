/*
 * Supplies the list row that holds an ad banner. The delegate is built for the Companion marker
 * type with the ad_row layout, configures the banner once when its view holder is created, and
 * binds nothing per item.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.common.services.advertisement.NBanner;
import com.sysator.oimapas.R;

import ndrive.AdBannerManager;
import ndrive.AdapterDelegate;

/**
 * An adapter delegate showing an ad banner row
 */
public final class AdAdapterDelegate extends AdapterDelegate {

	/**
	 * One shared marker instance, since the row carries no data of its own.
	 */
	public static final Companion ITEM = new Companion();
	/** ITEM under the name the roadbook list adds its ad row by. */
	public static final Companion AD_ROW = ITEM;
	public final NBanner.VisibilitySource container;

	public AdAdapterDelegate(final NBanner.VisibilitySource container) {
		super(Companion.class, R.layout.ad_row);
		this.container = container;
	}

	@Override
	public final AdapterDelegate.DelegateViewHolder createViewHolder(final View v) {
		// Banner setup happens here rather than in onBindViewHolder, so each recycled holder keeps
		// its ad unit and container from creation.
		final VH vh = new VH(v);
		vh.nBanner.setAdUnitBanner(AdBannerManager.Screen.ROADBOOK);
		vh.nBanner.setContainer(container);
		return vh;
	}

	@Override
	public final void bindViewHolder(final RecyclerView.ViewHolder holder, final Object b) {
		// The ad row has no item data to bind
	}

	public static class VH extends AdapterDelegate.DelegateViewHolder {

		@BindView(R.id.nbanner)
		public NBanner nBanner;

		public VH(final View itemView) {
			super(itemView);
		}
	}

	public static final class Companion {
	}
}
