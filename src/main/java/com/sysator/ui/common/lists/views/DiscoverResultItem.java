/*
 * Shows one discovery search result as a row with name, optional category, distance, an image, and
 * a rating whose layout depends on the provider. Both constructors run initView, which inflates
 * the row and binds the child fields before anything else touches them. bindResult then sets every
 * child's text and visibility explicitly, so a reused row keeps nothing from a previous result.
 */
package com.sysator.ui.common.lists.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysator.common.views.CustomYelpRatingView;
import com.sysator.common.views.ResizableTextView;
import com.sysator.oimapas.R;

import ndrive.EnumLabels;
import ndrive.ImageLoader;
import ndrive.Thumbnail;
import ndrive.MapHelper;
import ndrive.PlaceholderDrawable;
import ndrive.PlaceRating;
import ndrive.RoundedCornersTransform;
import ndrive.ScheduleProvider;
import ndrive.ViewUtils;

public class DiscoverResultItem extends LinearLayout {

    /**
     * Created only outside edit mode, so in layout previews both stay null; bindResult passes them
     * to the image request.
     */
    public RoundedCornersTransform roundedCorners;
    public PlaceholderDrawable placeholder;

    @BindView(R.id.source_icon)
    public ImageView icon;

    @BindView(R.id.result_name)
    public TextView name;

    @BindView(R.id.result_foursquare_rating)
    public TextView rating;

    @BindView(R.id.result_yelp_rating_tv)
    public ResizableTextView yelpRatingText;

    @BindView(R.id.result_yelp_rating_view)
    public CustomYelpRatingView yelpRatingStars;

    @BindView(R.id.result_distance)
    public TextView distance;

    @BindView(R.id.result_image)
    public ImageView image;

    @BindView(R.id.result_category)
    public TextView category;

    public DiscoverResultItem(Context context) {
        super(context);
        initView();
    }

    /**
     * Inflates discover_result_item with this view as parent, so its children become direct
     * content of this LinearLayout, then binds the annotated fields; the corner radius is 2 dp
     * converted to whole pixels.
     */
    public final void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.discover_result_item, this);
        ButterKnife.bind(this, view);

        if (!isInEditMode()) {
            roundedCorners = new RoundedCornersTransform(ViewUtils.dpToPxInt(2.0F, getContext()));
            placeholder = new PlaceholderDrawable();
        }
    }

    /**
     * Yelp results hide the provider icon and the plain rating and use the star view with an
     * optional review count; every other provider shows an icon and the plain rating text instead.
     */
    public final void bindResult(ScheduleProvider provider, CharSequence nameStr, CharSequence categoryStr, PlaceRating ratingInfo, CharSequence distanceStr, ImageLoader loader, Thumbnail imageRequest, int imageDefResId) {
        name.setText(nameStr);
        category.setText(categoryStr);
        category.setVisibility(TextUtils.isEmpty(categoryStr) ? View.GONE : View.VISIBLE);
        if (ScheduleProvider.YELP == provider){
            icon.setVisibility(View.GONE);
            rating.setVisibility(View.GONE);
            if(ratingInfo == null) {
                yelpRatingStars.setVisibility(View.GONE);
                yelpRatingText.setVisibility(View.GONE);
            } else {
                yelpRatingStars.setVisibility(View.VISIBLE);
                // The count shows in parentheses only when positive, so 12 reviews gives (12) and
                // zero hides the text.
                if(ratingInfo.reviewCount>0){
                    yelpRatingText.setVisibility(View.VISIBLE);
                    yelpRatingText.setText(EnumLabels.newBuilder("(").append(ratingInfo.reviewCount).append(")").toString());
                } else {
                    yelpRatingText.setVisibility(View.GONE);
                }
                yelpRatingStars.setRating(ratingInfo);
            }
        } else {
            icon.setVisibility(View.VISIBLE);
            yelpRatingStars.setVisibility(View.GONE);
            yelpRatingText.setVisibility(View.GONE);
            if (ratingInfo != null && !TextUtils.isEmpty(ratingInfo.text)) {
                rating.setText(ratingInfo.text);
                rating.setVisibility(View.VISIBLE);
            } else {
                rating.setVisibility(View.GONE);
            }

            //set image icon and its tint if needed
            int drawableRes = ScheduleProvider.FOURSQUARE == provider ? R.drawable.ic_foursquare
                    : MapHelper.getDefaultIconStyle(provider).iconRes;
            icon.setImageResource(drawableRes);

            // A non-zero tintAttr recolours the icon with the resolved theme colour; clearing the
            // filter otherwise keeps an earlier provider's tint off a reused row.
            if (MapHelper.getDefaultIconStyle(provider).tintAttr != 0) {
                icon.setColorFilter(ViewUtils.resolveColor(getContext(), R.attr.detail_screen_view_photo_text_color));
            } else {
                icon.clearColorFilter();
            }
        }
        distance.setText(distanceStr);

        // When imageRequest is null the default resource itself is loaded, and that resource is
        // also the placeholder shown while loading.
        loader.requests().asBitmap().load(imageRequest != null ? imageRequest.image.getUrl() : imageDefResId)
                .placeholder(imageDefResId).transform(placeholder, roundedCorners).apply(loader.defaultOptions()).into(image);
    }

    public DiscoverResultItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
}
