/*
 * Shows one route's summary as a row. It inflates its layout into itself, binds the child views,
 * and fills them from a route and its options in bindRoute. bindRoute writes the three texts,
 * resets each avoid icon's drawable and tints each icon by whether the route avoids that feature.
 * It also hides the tolls, highway and traffic icons when the options are commercial.
 * setAvoidIconHighlighted is the shared tint step and can also be called on its own.
 */
package com.sysator.ui.route_planner;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysator.common.views.TintableImageView;
import com.sysator.oimapas.R;

import ndrive.RouteOptions;
import ndrive.NumberFormatter;
import ndrive.RouteOptions2;
import ndrive.ViewUtils;

public class ItineraryView extends FrameLayout {

    @BindView(R.id.route_name)
    public TextView routeName;
    @BindView(R.id.route_delay)
    public TextView routeDelay;
    @BindView(R.id.route_distance)
    public TextView routeDistance;

    @BindView(R.id.route_icon_tolls)
    public TintableImageView iconTolls;
    @BindView(R.id.route_icon_highway)
    public TintableImageView iconHighway;
    @BindView(R.id.route_icon_ferry)
    public TintableImageView iconFerry;
    @BindView(R.id.route_icon_traffic)
    public TintableImageView iconTraffic;


    /**
     * Inflating with attachToRoot true adds the layout's children to this frame. ButterKnife.bind
     * has to come after that, because the fields can only be found once those children exist.
     */
    public ItineraryView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.itinerary_view, this, true);
        ButterKnife.bind(this, this);
    }

    /** bindRoute under the name the roadbook list calls it by. */
    public final void showItinerary(final NumberFormatter formatter, final RouteOptions2 route, final RouteOptions routeOptions) {
        bindRoute(formatter, route, routeOptions);
    }

    public final void bindRoute(final NumberFormatter formatter, final RouteOptions2 route, final RouteOptions routeOptions) {
        this.routeDelay.setText(formatter.formatCompact(route.widthLimit));
        this.routeDistance.setText(formatter.formatWithUnit(route.heightLimit, null));
        this.routeName.setText(route.label);

        // The drawables are set again on every call, so a reused view never keeps an icon from an
        // earlier bind before the tint below is applied.
        iconTolls.setImageResource(R.drawable.ic_tolls_active);
        iconHighway.setImageResource(R.drawable.ic_highway_active);
        iconFerry.setImageResource(R.drawable.ic_ferry_active);
        iconTraffic.setImageResource(R.drawable.ic_traffic);

        setAvoidIconHighlighted(iconTolls, route.avoidTolls);
        setAvoidIconHighlighted(iconHighway, route.avoidMotorways);
        setAvoidIconHighlighted(iconFerry, route.avoidFerries);
        // The traffic icon is highlighted for any weightLimit above zero. A value of 0 or below
        // leaves it in the normal color.
        setAvoidIconHighlighted(iconTraffic, route.weightLimit > 0f);

        // Only three icons follow isCommercial. The ferry icon's visibility is not touched here,
        // so it keeps whatever the layout or an earlier caller set.
        iconTolls.setVisibility(routeOptions.isCommercial ? GONE : VISIBLE);
        iconHighway.setVisibility(routeOptions.isCommercial ? GONE : VISIBLE);
        iconTraffic.setVisibility(routeOptions.isCommercial ? GONE : VISIBLE);
    }

    // Tints the icon with the highlighted or the normal theme color
    public final void setAvoidIconHighlighted(ImageView imageView, boolean highlighted) {
        // The attribute is resolved against the image view's own context. SRC_IN replaces the
        // color of every visible pixel and keeps the icon's alpha shape.
        final int color = highlighted ? R.attr.routeplanner_avoids_icon_highlighted_color
                : R.attr.routeplanner_avoids_icon_normal_color;
        imageView.setColorFilter(ViewUtils.resolveColor(imageView.getContext(), color), PorterDuff.Mode.SRC_IN);
    }

}
