/*
 * Renders ImageRow items into image_row_item rows of a delegate-based list. The base class gets
 * the item class and layout, createViewHolder wraps each row in VH, and bindViewHolder puts the
 * drawable and optional tint on the ImageView.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class ImageAdapterDelegate extends AdapterDelegate {
  public static class ImageRow {
    public final int resId;
    /**
     * Null means no tint, and bindViewHolder then applies color 0.
     */
    public final Integer tint;

    public ImageRow(int resId, Integer tint) {
      this.resId = resId;
      this.tint = tint;
    }
  }

  /** ImageRow under the name the store front page adds its placeholder banner by (StoreFragment). */
  public static final class Item extends ImageRow {
    public Item(int resId, Integer tint) {
      super(resId, tint);
    }
  }

  public ImageAdapterDelegate() {
    super(ImageRow.class, R.layout.image_row_item);
  }

  @Override
  public final AdapterDelegate.DelegateViewHolder createViewHolder(View itemView) {
    return new VH(itemView);
  }

  @Override
  public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    VH vh = (VH) holder;
    ImageRow row = (ImageRow) item;
    vh.image.setImageResource(row.resId);
    // The filter is set on every bind so a recycled view never keeps an earlier row's tint. Color
    // 0 is transparent and leaves the drawable looking unchanged.
    vh.image.setColorFilter(row.tint != null ? row.tint : 0);
  }

  public static class VH extends AdapterDelegate.DelegateViewHolder {

    @BindView(R.id.image) public ImageView image;

    public VH(View itemView) {
      super(itemView);
    }
  }
}
