/*
 * Binds the nine views of one route-info row into the holder's public fields by id and clears them
 * on unbind. The five text views are cast to TextView and the four avoid icons to
 * TintableImageView; the lookups are required, so a row layout missing any id fails here rather
 * than during bindViewHolder. bindViewHolder reads all nine fields, so it must run only on a bound
 * holder.
 */
package com.sysator.automotive.ui.route_planner;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.common.views.TintableImageView;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

@SuppressWarnings("ALL")
public class AutomotiveRouteInfoAdapterDelegate$VH_ViewBinding implements Unbinder {
    public AutomotiveRouteInfoAdapterDelegate.VH target;

    public AutomotiveRouteInfoAdapterDelegate$VH_ViewBinding(AutomotiveRouteInfoAdapterDelegate.VH target, View source) {
        this.target = target;

        // Time, distance, via, traffic and ETA text views, each matched to its own id and field
        // name.
        target.timeToDestination = Utils.castView(Utils.findRequiredView(source, R.id.time_to_destination, "field 'timeToDestination'"), R.id.time_to_destination, "field 'timeToDestination'", TextView.class);
        target.distanceToDestination = Utils.castView(Utils.findRequiredView(source, R.id.distance_to_destination, "field 'distanceToDestination'"), R.id.distance_to_destination, "field 'distanceToDestination'", TextView.class);
        target.routeVia = Utils.castView(Utils.findRequiredView(source, R.id.route_via, "field 'routeVia'"), R.id.route_via, "field 'routeVia'", TextView.class);
        target.trafficInfo = Utils.castView(Utils.findRequiredView(source, R.id.traffic_info, "field 'trafficInfo'"), R.id.traffic_info, "field 'trafficInfo'", TextView.class);
        target.expectedTimeArrival = Utils.castView(Utils.findRequiredView(source, R.id.expected_time_arrival, "field 'expectedTimeArrival'"), R.id.expected_time_arrival, "field 'expectedTimeArrival'", TextView.class);
        // Tolls, highway, ferry and traffic icons; tintAvoidIcon accepts them as ImageView, which
        // TintableImageView is assigned to.
        target.iconTolls = Utils.castView(Utils.findRequiredView(source, R.id.route_icon_tolls, "field 'iconTolls'"), R.id.route_icon_tolls, "field 'iconTolls'", TintableImageView.class);
        target.iconHighway = Utils.castView(Utils.findRequiredView(source, R.id.route_icon_highway, "field 'iconHighway'"), R.id.route_icon_highway, "field 'iconHighway'", TintableImageView.class);
        target.iconFerry = Utils.castView(Utils.findRequiredView(source, R.id.route_icon_ferry, "field 'iconFerry'"), R.id.route_icon_ferry, "field 'iconFerry'", TintableImageView.class);
        target.iconTraffic = Utils.castView(Utils.findRequiredView(source, R.id.route_icon_traffic, "field 'iconTraffic'"), R.id.route_icon_traffic, "field 'iconTraffic'", TintableImageView.class);
    }

    @Override
    public void unbind() {
        AutomotiveRouteInfoAdapterDelegate.VH target = this.target;
        // Unbind works once; a second call throws IllegalStateException because target is nulled
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every view field is null, so a bind on this holder would throw
        // NullPointerException.
        target.timeToDestination = null;
        target.distanceToDestination = null;
        target.routeVia = null;
        target.trafficInfo = null;
        target.expectedTimeArrival = null;
        target.iconTolls = null;
        target.iconHighway = null;
        target.iconFerry = null;
        target.iconTraffic = null;
    }
}
