/*
 * Renders ReviewItem rows by giving the AdapterDelegate base the item class and the
 * details_review_item layout. createViewHolder wraps each row in a VH. bindViewHolder fills that
 * VH from the wrapped Review: it loads the photo and rating images by URL through the ImageLoader's
 * app image loader and formats the date in the default locale's date style. The row is clickable
 * only when the item carries a listener.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;

import ndrive.AdapterDelegate;
import ndrive.ImageLoader;
import ndrive.MapHelper;
import ndrive.Review;
import ndrive.ReviewClickListener;

public final class ReviewItemAdapterDelegate extends AdapterDelegate {
    public final ImageLoader graph;

    /**
     * Pairs one Review with an optional header click listener; a null listener makes the bound row
     * unclickable.
     */
    public static final class ReviewItem {
        public final Review review;
        public final ReviewsHeaderAdapterDelegate.ClickListener listener;

        public ReviewItem(Review review, ReviewsHeaderAdapterDelegate.ClickListener clickListener) {
            this.review = review;
            this.listener = clickListener;
        }
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.date)
        public TextView date;
        @BindView(R.id.review_layout)
        public ViewGroup layout;
        @BindView(R.id.rating_image)
        public ImageView ratingImage;
        @BindView(R.id.review_text)
        public TextView review;
        @BindView(R.id.user_name)
        public TextView userName;
        @BindView(R.id.user_photo)
        public CircleImageView userPhoto;

        public VH(View v) {
            super(v);
        }
    }

    public ReviewItemAdapterDelegate(ImageLoader graph) {
        super(ReviewItem.class, R.layout.details_review_item);
        this.graph = graph;
    }

    @Override
    public final DelegateViewHolder createViewHolder(View headerView) {
        return new VH(headerView);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        VH holder = (VH) viewHolder;
        ReviewItem reviewItem = (ReviewItem) item;
        Review review = reviewItem.review;
        // Photo precedence: a non-empty URL is loaded as a bitmap; otherwise the default icon is
        // used only when MapHelper maps it to a non-zero resource; if neither applies, the view
        // is cleared.
        if (!TextUtils.isEmpty(review.userPhotoUrl)) {
            this.graph.requestManager().asBitmap().load(review.userPhotoUrl).into(holder.userPhoto);
        } else if (MapHelper.getIconResource(review.source) != 0) {
            holder.userPhoto.setImageResource(MapHelper.getIconResource(review.source));
        } else {
            holder.userPhoto.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(review.ratingUrl)) {
            holder.ratingImage.setVisibility(View.VISIBLE);
            this.graph.requestManager().asBitmap().load(review.ratingUrl).addListener(new ReviewRatingCallback(holder)).into(holder.ratingImage);
        } else {
            holder.ratingImage.setImageDrawable(null);
        }
        holder.userName.setText(review.userName);
        // A null date clears the date view's text.
        if (review.date != null) {
            holder.date.setText(DateFormat.getDateInstance().format(review.date));
        } else {
            holder.date.setText(null);
        }
        holder.review.setText(review.text);
        // The listener and the clickable flag are set together, so a row rebound with a null
        // listener drops any earlier listener and stops being clickable.
        holder.layout.setOnClickListener(reviewItem.listener == null ? null : new ReviewClickListener(reviewItem, 1));
        holder.layout.setClickable(reviewItem.listener != null);
    }
}
