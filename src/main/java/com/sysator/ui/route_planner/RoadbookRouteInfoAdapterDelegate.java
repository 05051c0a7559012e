/*
 * Renders a RoadbookRouteInfoItem as a roadbook_route_info row by handing the item's route and
 * options to the row's ItineraryView. The delegate is registered with the item class and layout.
 * Its holder exposes only the itinerary view, and one formatter is shared by every row it binds.
 */
package com.sysator.ui.route_planner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.NumberFormatter;
import ndrive.RouteOptions;
import ndrive.RouteOptions2;

public final class RoadbookRouteInfoAdapterDelegate extends AdapterDelegate {

    public final NumberFormatter formatter;

    public RoadbookRouteInfoAdapterDelegate(final NumberFormatter formatter) {
        super(RoadbookRouteInfoItem.class, R.layout.roadbook_route_info);
        this.formatter = formatter;
    }

    @Override
    public final void bindViewHolder(final RecyclerView.ViewHolder viewHolder, final Object item) {
        // Both casts rely on the adapter passing only holders from createViewHolder and only
        // RoadbookRouteInfoItem values. Anything else throws ClassCastException.
        final VH holder = (VH) viewHolder;
        final RoadbookRouteInfoItem data = (RoadbookRouteInfoItem) item;
        holder.itineraryView.bindRoute(this.formatter, data.route, data.routeOptions);
    }

    @Override
    public final DelegateViewHolder createViewHolder(final View itemView) {
        return new VH(itemView);
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.itinerary_view)
        public ItineraryView itineraryView;

        public VH(final View itemView) {
            super(itemView);
        }
    }

    /**
     * Pairs the options with the route they describe. bindRoute reads isCommercial from the
     * options, and the texts and avoid flags from the route.
     */
    public static final class RoadbookRouteInfoItem {
        public final RouteOptions routeOptions;
        public final RouteOptions2 route;

        public RoadbookRouteInfoItem(final RouteOptions routeOptions, final RouteOptions2 route) {
            this.routeOptions = routeOptions;
            this.route = route;
        }
    }
}
