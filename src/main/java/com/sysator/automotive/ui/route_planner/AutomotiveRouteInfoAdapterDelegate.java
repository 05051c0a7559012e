/*
 * Binds one route-planner row that summarizes a route option. The delegate registers for
 * RouteInfoItem with its row layout; bindViewHolder reads the item's RouteOptions2 and fills time,
 * distance, via label, ETA and traffic text through the shared NumberFormatter, then tints the
 * four avoid icons active or inactive. widthLimit feeds both the compact time and the ETA text,
 * heightLimit the distance with unit, and weightLimit the traffic amount.
 */
package com.sysator.automotive.ui.route_planner;

import android.graphics.PorterDuff;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.common.views.TintableImageView;
import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.NumberFormatter;
import ndrive.RouteOptions2;
import ndrive.ViewUtils;

public final class AutomotiveRouteInfoAdapterDelegate extends AdapterDelegate {

  /**
   * Shared by every row; all numbers on the row go through it.
   */
  public final NumberFormatter formatter;

  public AutomotiveRouteInfoAdapterDelegate(final NumberFormatter formatter) {
    // Items of class RouteInfoItem are drawn with this delegate and layout.
    super(RouteInfoItem.class, R.layout.automotive_route_planner_route_widget);
    this.formatter = formatter;
  }

  @Override public void bindViewHolder(final RecyclerView.ViewHolder holder, final Object item) {
    final VH vh = (VH) holder;
    final RouteInfoItem routeInfoItem = (RouteInfoItem) item;
    final RouteOptions2 routeOptions2 = routeInfoItem.route;

    vh.timeToDestination.setText(formatter.formatCompact(Float.valueOf(routeOptions2.widthLimit)));
    vh.distanceToDestination.setText(formatter.formatWithUnit(Float.valueOf(routeOptions2.heightLimit), null));
    vh.routeVia.setText(vh.getContext().getResources().getString(R.string.routeplanner_via_lbl, routeOptions2.label));
    vh.expectedTimeArrival.setText(vh.getContext().getResources().getString(R.string.routeplanner_eta_lbl, formatter.formatPlain(Float.valueOf(routeOptions2.widthLimit))));
    // Shown only when the item asks for traffic and weightLimit is positive; for example
    // weightLimit 0 hides it even with showTraffic true.
    vh.trafficInfo.setVisibility(routeInfoItem.showTraffic && routeOptions2.weightLimit > 0.0f ? View.VISIBLE : View.GONE);

    // The traffic text is built even when the view is hidden, so it is ready if a later bind shows
    // it.
    final String weight = formatter.formatCompact(routeOptions2.weightLimit);
    final String trafficInfoText = vh.getContext().getResources().getString(R.string.routeplanner_traffic_info_lbl, weight);
    final SpannableString spanTxt = new SpannableString(trafficInfoText);
    // The span covers the weight inside the formatted label; for label "Delay 5 min" with weight
    // "5 min", start is 6 and end 6 + 5 = 11. The second indexOf searches from start, so it
    // returns start again.
    int start = trafficInfoText.indexOf(weight);
    int end = trafficInfoText.indexOf(weight, start) + weight.length();
    spanTxt.setSpan( new ForegroundColorSpan(
        ViewUtils.resolveColor(vh.getContext(), R.attr.automotive_primary_line_text_color)), start, end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

    vh.trafficInfo.setText(spanTxt);

    // Each icon is tinted every bind, since recycled holders keep the previous row's tint
    // otherwise.
    tintAvoidIcon(vh.iconTolls, routeOptions2.avoidTolls);
    tintAvoidIcon(vh.iconHighway, routeOptions2.avoidMotorways);
    tintAvoidIcon(vh.iconFerry, routeOptions2.avoidFerries);
    // Active when weightLimit is positive regardless of showTraffic; showTraffic only controls
    // visibility below.
    tintAvoidIcon(vh.iconTraffic, routeOptions2.weightLimit > 0.0f);
    vh.iconTraffic.setVisibility(routeInfoItem.showTraffic ? View.VISIBLE : View.GONE);
  }

  @Override public DelegateViewHolder createViewHolder(final View view) {
    return new VH(view);
  }

  /**
   * SRC_IN replaces the icon's colors with the resolved theme color while keeping its shape; avoid
   * picks the active color, otherwise the inactive one.
   */
  public void tintAvoidIcon(final ImageView imageView, boolean avoid) {
    imageView.setColorFilter(
        ViewUtils.resolveColor(imageView.getContext(), avoid ?
        R.attr.automotive_route_planner_avoid_icon_active_color :
        R.attr.automotive_route_planner_avoid_icon_inactive_color),
        PorterDuff.Mode.SRC_IN
    );
  }

  /**
   * Holder for one row; its fields are filled by the matching VH ViewBinding.
   */
  public static class VH extends DelegateViewHolder {

    @BindView(R.id.time_to_destination) public TextView timeToDestination;
    @BindView(R.id.distance_to_destination) public TextView distanceToDestination;
    @BindView(R.id.route_via) public TextView routeVia;
    @BindView(R.id.traffic_info) public TextView trafficInfo;
    @BindView(R.id.expected_time_arrival) public TextView expectedTimeArrival;
    @BindView(R.id.route_icon_tolls) public TintableImageView iconTolls;
    @BindView(R.id.route_icon_highway) public TintableImageView iconHighway;
    @BindView(R.id.route_icon_ferry) public TintableImageView iconFerry;
    @BindView(R.id.route_icon_traffic) public TintableImageView iconTraffic;

    public VH(final View itemView) {
      super(itemView);
    }
  }

  /**
   * Pairs a route with whether its traffic parts should be shown.
   */
  public static final class RouteInfoItem {

    public final RouteOptions2 route;
    public final boolean showTraffic;

    public RouteInfoItem(final RouteOptions2 route, final boolean showTraffic) {
      this.route = route;
      this.showTraffic = showTraffic;
    }
  }
}
