/*
 * Shows a rating row. A RatingRow carries a Rating and an optional click listener and is bound
 * into details_rating, where a review-count label and a CustomYelpRatingView display the rating.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.common.views.CustomYelpRatingView;
import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.PlaceRating;

public final class RatingAdapterDelegate extends AdapterDelegate {

  public static final class RatingRow {
    /**
     * This field is not final, unlike the listener, so a row's rating can be replaced after
     * construction.
     */
    public PlaceRating rating;
    public final View.OnClickListener listener;

    public RatingRow(PlaceRating rating, View.OnClickListener listener) {
      this.rating = rating;
      this.listener = listener;
    }
  }

  public RatingAdapterDelegate() {
    super(RatingRow.class, R.layout.details_rating);
  }

  @Override
  public final AdapterDelegate.DelegateViewHolder createViewHolder(View itemView) {
    return new VH(itemView);
  }

  @Override
  public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    VH vh = (VH) holder;
    RatingRow row = (RatingRow) item;
    // A count of exactly 1 uses the singular string. Any other value, 0 included, is put into the
    // plural string, so 12 gives the label with 12 in it.
    final String ratingText = row.rating.reviewCount == 1
        ? vh.getContext().getString(R.string.details_one_review_lbl)
        : vh.getContext().getString(R.string.details_number_reviews_lbl, row.rating.reviewCount);

    // Both the listener and the clickable flag are set on every bind, so a null listener removes a
    // recycled row's action.
    vh.itemView.setOnClickListener(row.listener);
    vh.itemView.setClickable(row.listener != null);
    vh.text.setText(ratingText);

    vh.customYelpRatingView.setRating(row.rating);
  }

  public static class VH extends AdapterDelegate.DelegateViewHolder {
    @BindView(R.id.custom_rating_view) public CustomYelpRatingView customYelpRatingView;
    @BindView(R.id.rating_text) public TextView text;

    public VH(View itemView) {
      super(itemView);
    }
  }
}
