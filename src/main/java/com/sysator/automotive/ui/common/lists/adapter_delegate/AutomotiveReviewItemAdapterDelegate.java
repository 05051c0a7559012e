/*
 * Shows one place review per row in automotive_details_review_row, with the delegate registered
 * for PlaceReview items. bindViewHolder asks the shared ImageLoader to load the reviewer's photo
 * into a circular image view, but only when photoUrl is non-empty. It always sets the user name
 * and the review text.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import ndrive.AdapterDelegate;
import ndrive.ImageLoader;
import ndrive.Review;

public final class AutomotiveReviewItemAdapterDelegate extends AdapterDelegate {

    /**
     * Supplies the request builder used for the reviewer photos.
     */
    public final ImageLoader imageLoader;

    public AutomotiveReviewItemAdapterDelegate(ImageLoader imageLoader) {
        super(Review.class, R.layout.automotive_details_review_row);
        this.imageLoader = imageLoader;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        VH vh = (VH) holder;
        Review review = (Review) item;
        // A null or empty photoUrl makes no image request.
        if (!TextUtils.isEmpty(review.userPhotoUrl)) {
            // Builds a request on the loader with photoUrl and ends it with the userPhoto view as
            // its target.
            imageLoader.requests().j().e0(review.userPhotoUrl).U().O(vh.userPhoto);
        }

        vh.userName.setText(review.userName);
        vh.review.setText(review.text);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    public static class VH extends AdapterDelegate.DelegateViewHolder {

        @BindView(R.id.user_photo) public CircleImageView userPhoto;
        @BindView(R.id.user_name) public TextView userName;
        @BindView(R.id.review_text) public TextView review;

        public VH(View view) {
            super(view);
        }
    }
}
