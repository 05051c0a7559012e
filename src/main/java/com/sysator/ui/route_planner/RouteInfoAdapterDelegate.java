/*
 * Renders RouteInfoItem values as route_planner_route_widget rows. Each bind fills the row's
 * ItineraryView, then lays the row out in compact or full mode and attaches click listeners built
 * from this delegate and the item. The compact flag is fixed per delegate, so every row it binds
 * uses the same mode. The listener is held by the delegate that those click listeners receive.
 */
package com.sysator.ui.route_planner;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.IndexedClickListener;
import ndrive.NumberFormatter;
import ndrive.RouteOptions;
import ndrive.RouteOptions2;
import ndrive.SwitchingClickListener;
import ndrive.ViewUtils;

public final class RouteInfoAdapterDelegate extends AdapterDelegate {

    public final NumberFormatter formatter;
    public final RouteInfoListener listener;
    public final boolean compact;

    public RouteInfoAdapterDelegate(final NumberFormatter formatter, final RouteInfoListener listener, final boolean compact) {
        super(RouteInfoItem.class, R.layout.route_planner_route_widget);
        this.formatter = formatter;
        this.listener = listener;
        this.compact = compact;
    }

    @Override
    public final void bindViewHolder(final RecyclerView.ViewHolder viewHolder, final Object item) {
        final VH holder = (VH) viewHolder;
        final RouteInfoItem data = (RouteInfoItem) item;

        final RouteOptions2 route = data.route;
        holder.itineraryView.bindRoute(formatter, route, data.routeOptions);

        // In full mode the row gets 4dp side padding, the navigate button is shown and wired, and
        // the spacer is hidden. In compact mode there is no padding, the button is gone and the
        // spacer is shown. Each branch sets the padding and both visibilities, so a recycled
        // holder carries none of them over from an earlier bind.
        if (!compact) {
            holder.rootView.setPadding(ViewUtils.dpToPxInt(4f, holder.getContext()), 0, ViewUtils.dpToPxInt(4f, holder.getContext()), 0);
            holder.routeNavigateBtn.setVisibility(View.VISIBLE);
            holder.routeNavigateBtn.setVisibility(View.VISIBLE);
            holder.invisibleMarginView.setVisibility(View.GONE);
            // A new listener is built on each bind, so it carries the item this holder currently
            // shows rather than the one it showed before recycling.
            holder.routeNavigateBtn.setOnClickListener(new IndexedClickListener(this, data, 2));
        } else {
            holder.rootView.setPadding(0, 0, 0, 0);
            holder.routeNavigateBtn.setVisibility(View.GONE);
            holder.invisibleMarginView.setVisibility(View.VISIBLE);

        }
        // The container's listener is set in both modes, so the row stays clickable even when the
        // navigate button is gone.
        holder.routeNavigateContainer.setOnClickListener(new SwitchingClickListener(this, data, 1));
    }

    @Override
    public final DelegateViewHolder createViewHolder(final View itemView) {
        return new VH(itemView);
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.root)
        public ViewGroup rootView;

        @BindView(R.id.itinerary_view)
        public ItineraryView itineraryView;

        @BindView(R.id.route_navigate_btn)
        public View routeNavigateBtn;
        @BindView(R.id.route_navigate_container)
        public View routeNavigateContainer;

        @BindView(R.id.invisible_margin_view)
        public View invisibleMarginView;


        public VH(final View itemView) {
            super(itemView);
        }
    }


    /**
     * Pairs route options with one route. These two values are all that bind passes on to the
     * row's itinerary view.
     */
    public static final class RouteInfoItem {
        public final RouteOptions routeOptions;
        public final RouteOptions2 route;

        public RouteInfoItem(final RouteOptions routeOptions, final RouteOptions2 route) {
            this.routeOptions = routeOptions;
            this.route = route;
        }
    }

    public interface RouteInfoListener {
    }
}
