/*
 * Renders one discover search result: name, address, category, distance, a rating area and a photo
 * with rounded corners, for items of type SearchResultItem. bindViewHolder fills every view on
 * each call and sets every visibility explicitly, so that a reused holder shows nothing left over
 * from the item it held before. The rating area has three states: a star view with a review count
 * when the source is YELP, a default icon-and-text block otherwise, or nothing when there is no
 * rating. The photo is loaded through the injected ImageLoader, using the shared transforms built
 * in the constructor.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.common.views.CustomYelpRatingView;
import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import ndrive.EnumLabels;
import ndrive.ImageLoader;
import ndrive.Thumbnail;
import ndrive.PlaceRating;
import ndrive.ScheduleProvider;
import ndrive.ViewUtils;

public final class AutomotiveDiscoverSearchAdapterDelegate extends AdapterDelegate {

    public final ImageLoader requestManager;
    public final RoundedCorners cornerTransform;
    public final CenterCrop transition;

    public AutomotiveDiscoverSearchAdapterDelegate(Context context, ImageLoader requestManager) {
        super(SearchResultItem.class, R.layout.automotive_discover_search_row);
        this.requestManager = requestManager;
        cornerTransform = new RoundedCorners(ViewUtils.dpToPxInt(3.0F, context));
        transition = new CenterCrop();
    }

    /**
     * Holds display values that are already formatted; the delegate does no formatting of its own
     * beyond wrapping the review count in parentheses.
     */
    public static final class SearchResultItem {
        public final View.OnClickListener clickListener;
        public final int ratingIconRes;
        public final boolean highlightRating;
        public final CharSequence name;
        public final CharSequence address;
        public final CharSequence category;
        /**
         * A null rating hides both rating containers; ratingSource decides which of the two is
         * used when a rating exists.
         */
        public final PlaceRating rating;
        public final ScheduleProvider ratingSource;
        public final CharSequence distance;
        public final Thumbnail photo;
        /**
         * Serves as the placeholder while loading and also as the whole image when photo is null.
         */
        public final int placeholderRes;

        /**
         * The discover search screen's form: raw distance, the rating as its text and the photo as
         * its address. guess: the distance is shown as its plain number and the rating keeps only
         * its text (no details, no review count).
         */
        public SearchResultItem(int ratingIconRes, boolean highlightRating, CharSequence name, CharSequence address,
                Float distance, CharSequence category, ScheduleProvider ratingSource, CharSequence ratingText,
                String imageUrl, int placeholderRes, View.OnClickListener clickListener) {
            this(ratingIconRes, highlightRating, name, address, category,
                    ratingText == null ? null : new ndrive.PlaceRating(ratingText.toString(), false, 0), ratingSource,
                    distance == null ? null : String.valueOf(distance),
                    imageUrl == null ? null : new ndrive.Thumbnail(new ndrive.ImageUrl(imageUrl)), placeholderRes, clickListener);
        }

        public SearchResultItem(int ratingIconRes,
                         boolean highlightRating,
                         CharSequence name,
                         CharSequence address,
                         CharSequence category,
                         PlaceRating rating,
                         ScheduleProvider ratingSource,
                         CharSequence distance,
                         Thumbnail photo,
                         int placeholderRes,
                         View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            this.ratingIconRes = ratingIconRes;
            this.highlightRating = highlightRating;
            this.name = name;
            this.address = address;
            this.category = category;
            this.rating = rating;
            this.ratingSource = ratingSource;
            this.distance = distance;
            this.photo = photo;
            this.placeholderRes = placeholderRes;
        }
    }

    /**
     * Holds two default rating layouts, one with text and one without, each with its own icon
     * view, as well as the star layout used for YELP ratings.
     */
    public static class VH extends AdapterDelegate.DelegateViewHolder {
        @BindView(R.id.discover_search_item) public ViewGroup root;
        @BindView(R.id.result_image) public ImageView image;
        @BindView(R.id.result_image_overlay) public View image_overlay;

        @BindView(R.id.default_rating) public ViewGroup defaultRatingContainer;
        @BindView(R.id.rating_with_text) public ViewGroup ratingWithTextContainer;
        @BindView(R.id.rating_text) public TextView rating;
        @BindView(R.id.rating_icon_with_text) public ImageView ratingIconWithText;
        @BindView(R.id.rating_without_text) public ViewGroup ratingWithoutTextContainer;
        @BindView(R.id.rating_icon_without_text) public ImageView ratingIconWithoutText;

        @BindView(R.id.result_distance) public TextView distance;
        @BindView(R.id.result_name) public TextView name;
        @BindView(R.id.result_address) public TextView address;
        @BindView(R.id.result_category) public TextView category;

        @BindView(R.id.card_star_rating) public ViewGroup starRatingContainer;
        @BindView(R.id.card_star_rating_text) public TextView starRatingText;

        @BindView(R.id.custom_rating_view) public CustomYelpRatingView customYelpRatingView;

        public VH(View view) {
            super(view);
        }
    }

    @Override
    public final AdapterDelegate.DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    /**
     * The review count is joined into text with literal parentheses instead of a localized string
     * resource, which is why this lint warning is suppressed.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        VH cast = (VH) holder;
        SearchResultItem item = (SearchResultItem) data;

        cast.name.setText(item.name);
        cast.address.setText(item.address);
        // TextUtils.isEmpty treats null and "" alike, so a missing address or category takes no
        // space in the row.
        cast.address.setVisibility(TextUtils.isEmpty(item.address) ? View.GONE : View.VISIBLE);
        cast.category.setText(item.category);
        cast.category.setVisibility(TextUtils.isEmpty(item.category) ? View.GONE : View.VISIBLE);


        // Rating bar.
        if (item.rating != null) {

            // For yelp ratings.
            if (item.ratingSource == ScheduleProvider.YELP) {
                // With a YELP source, only the star container is shown and the default container
                // is hidden.
                cast.defaultRatingContainer.setVisibility(View.GONE);
                cast.starRatingContainer.setVisibility(View.VISIBLE);
                // A count of 0 or below hides the count text instead of showing "(0)"; a count of
                // 12, for example, is shown as "(12)".
                if (item.rating.reviewCount > 0) {
                    cast.starRatingText.setVisibility(View.VISIBLE);
                    cast.starRatingText.setText(EnumLabels.newBuilder("(").append(item.rating.reviewCount)
                            .append(")")
                            .toString());
                } else {
                    cast.starRatingText.setVisibility(View.GONE);
                }

                cast.customYelpRatingView.setRating(item.rating);
            } else {
                // Exactly one of the two inner default containers becomes visible, chosen by
                // whether rating.text is empty.
                cast.defaultRatingContainer.setVisibility(View.VISIBLE);
                cast.starRatingContainer.setVisibility(View.GONE);
                cast.rating.setText(item.rating.text);
                // For example, a rating.text of "4.5" shows the container with text; null or ""
                // shows the container that has only the icon.
                cast.ratingWithTextContainer.setVisibility(TextUtils.isEmpty(item.rating.text) ? View.GONE : View.VISIBLE);
                cast.ratingWithoutTextContainer.setVisibility(TextUtils.isEmpty(item.rating.text) ? View.VISIBLE : View.GONE);
                // Both icons are set, whichever container is visible, so both stay consistent for
                // the next bind.
                cast.ratingIconWithText.setImageResource(item.ratingIconRes);
                cast.ratingIconWithoutText.setImageResource(item.ratingIconRes);
            }

        } else {
            cast.defaultRatingContainer.setVisibility(View.GONE);
            cast.starRatingContainer.setVisibility(View.GONE);
        }

        // Highlight.
        if (item.highlightRating) {
            // The tint is applied to both icons whatever the rating state; when there is no rating
            // the icons are simply not visible.
            cast.ratingIconWithText.setColorFilter(ViewUtils.resolveColor(cast.getContext(), R.attr.detail_screen_view_photo_text_color));
            cast.ratingIconWithoutText.setColorFilter(ViewUtils.resolveColor(cast.getContext(), R.attr.detail_screen_view_photo_text_color));
        } else {
            // Clearing is needed because a reused holder may still carry the highlight tint from
            // an earlier item.
            cast.ratingIconWithText.clearColorFilter();
            cast.ratingIconWithoutText.clearColorFilter();
        }

        cast.distance.setText(item.distance);

        // Photo.
        cast.image_overlay.setVisibility(View.GONE);
        // The overlay is hidden before every load, and any later change to it is left to the
        // listener, which is given this holder. The request loads the photo's URL when one exists,
        // otherwise placeholderRes.
        requestManager.requests()
                .asBitmap()
                .load(item.photo != null ? item.photo.image.getUrl() : item.placeholderRes)
                .placeholder(item.placeholderRes)
                .transform(transition, cornerTransform)
                .apply(requestManager.defaultOptions())
                .listener(new DiscoverImageOverlayListener(cast))
                .into(cast.image);

        // Reassigned on every bind so that clicks on a reused row go to the current item.
        cast.root.setOnClickListener(item.clickListener);
    }
}
