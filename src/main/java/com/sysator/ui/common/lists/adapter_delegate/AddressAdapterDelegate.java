/*
 * Binds address rows. Each AddressItem supplies a title, optional coordinates shown as display
 * text, and a flag that controls the crossings button. onCreateViewHolder wraps the row in VH,
 * whose views are filled by the matching binding class, and onBindViewHolder copies the item's
 * values onto them.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.GeoPoint3;

public final class AddressAdapterDelegate extends AdapterDelegate {

	public AddressAdapterDelegate() {
		super(AddressAdapterDelegate.AddressItem.class, R.layout.details_address);
	}

	@Override
	public final AdapterDelegate.DelegateViewHolder createViewHolder(final View v) {
		return new VH(v);
	}

	@Override
	public final void bindViewHolder(final RecyclerView.ViewHolder viewHolder, final Object o) {
		final AddressAdapterDelegate.VH holder = (AddressAdapterDelegate.VH) viewHolder;
		final AddressAdapterDelegate.AddressItem item = (AddressAdapterDelegate.AddressItem) o;
		holder.title.setText(item.title);
		if (item.coordinates != null) {
			holder.other.setText(item.coordinates.format());
		} else {
			// Cleared explicitly so a recycled row never keeps the coordinates of an earlier item.
			holder.other.setText("");
		}
		holder.crossings.setVisibility(item.hasCrossings ? View.VISIBLE : View.GONE);
		// The separator is shown and hidden together with the crossings button.
		holder.separator.setVisibility(item.hasCrossings ? View.VISIBLE : View.GONE);
		// Set on every bind, even when the listener is null, so a previous item's listener does
		// not stay on a recycled row.
		holder.crossings.setOnClickListener(item.crossingsClickListener);
	}

	/**
	 * Immutable data for one address row; coordinates may be null, which leaves the second line
	 * empty.
	 */
	public static final class AddressItem {
		public final GeoPoint3 coordinates;
		public final String title;
		@androidx.annotation.Nullable
		public final View.OnClickListener crossingsClickListener;
		public final boolean hasCrossings;

		public AddressItem(final String title,
					final GeoPoint3 coordinates,
					final boolean hasCrossings,
					final View.OnClickListener crossingsClickListener) {
			this.title = title;
			this.coordinates = coordinates;
			this.hasCrossings = hasCrossings;
			this.crossingsClickListener = crossingsClickListener;
		}

	}

	public static class VH extends AdapterDelegate.DelegateViewHolder {
		@BindView(R.id.address_text)
		public TextView title;
		@BindView(R.id.coordinate_text)
		public TextView other;
		@BindView(R.id.crossings_button)
		public ViewGroup crossings;
		@BindView(R.id.separator)
		public View separator;

		public VH(View itemView) {
			super(itemView);
		}
	}
}
