/*
 * Shows CorPoiCategory objects directly, with no row wrapper, in category_result_row layouts.
 * Binding turns the category's icon id into a drawable through PlaceIconResolver and shows the
 * name. It then attaches a new PoiCategoryClickListener that holds this delegate, the holder and
 * the category.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.CorPoiCategory;
import ndrive.PlaceIconResolver;

public class PoiCategoryAdapterDelegate extends AdapterDelegate {

  public PoiCategoryAdapterDelegate() {
    super(CorPoiCategory.class, R.layout.category_result_row);
  }

  @Override
  public final AdapterDelegate.DelegateViewHolder createViewHolder(View itemView) {
    return new VH(itemView);
  }

  @Override
  public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    VH vh = (VH) holder;
    CorPoiCategory corPoiCategory = (CorPoiCategory) item;
    vh.image.setImageResource(PlaceIconResolver.INSTANCE.getIcon(corPoiCategory.id));
    vh.text.setText(corPoiCategory.name);

    // A new listener is made on each bind, so a click always refers to the category now shown and
    // not to one a recycled holder showed before.
    vh.item.setOnClickListener(new PoiCategoryClickListener(this, vh, corPoiCategory));
  }

  public static class VH extends AdapterDelegate.DelegateViewHolder {

    @BindView(R.id.category_item) public View item;
    @BindView(R.id.category_image) public ImageView image;
    @BindView(R.id.category_text) public TextView text;

    public VH(View itemView) {
      super(itemView);
    }
  }
}
