/*
 * Shows one POI category per row in the automotive_category_result_row layout, with the delegate
 * registered for CorPoiCategory items. bindViewHolder takes the icon from PlaceIconResolver's
 * alternate icon for the categoryId, sets the category name and attaches a
 * PoiCategoryClickListener. That listener is built from the delegate, the holder and the category.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.CorPoiCategory;
import ndrive.PlaceIconResolver;

public class AutomotivePoiCategoryAdapterDelegate extends AdapterDelegate {

    public AutomotivePoiCategoryAdapterDelegate() {
        super(CorPoiCategory.class, R.layout.automotive_category_result_row);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        VH vh = (VH) holder;
        CorPoiCategory category = (CorPoiCategory) item;
        vh.image.setImageResource(PlaceIconResolver.INSTANCE.getAltIcon(category.id));
        vh.text.setText(category.name);
        // A new listener is attached on every bind, so a recycled row always reacts with the
        // category it now shows.
        vh.item.setOnClickListener(new PoiCategoryClickListener(this, vh, category));
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.category_image) public ImageView image;
        @BindView(R.id.category_text) public TextView text;
        @BindView(R.id.category_item) public View item;
        public VH(View view) {
            super(view);
        }
    }
}
