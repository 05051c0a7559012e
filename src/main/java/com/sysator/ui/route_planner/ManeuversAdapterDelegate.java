/*
 * Supplies rows of the route_simulation_maneuver layout for RoadbookEntry2 items in a delegating
 * list adapter. Its view holder exposes the maneuver icon, two text lines, the turn number and a
 * touch surface. The distance text color is resolved from the theme once per delegate and kept
 * alongside the number formatter.
 */
package com.sysator.ui.route_planner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.NumberFormatter;
import ndrive.RoadbookEntry2;
import ndrive.ViewUtils;

public abstract class ManeuversAdapterDelegate extends AdapterDelegate {


    public final int distanceTextColor;
    public final NumberFormatter formatter;

    public ManeuversAdapterDelegate(final Context context, final NumberFormatter formatter) {
        super(RoadbookEntry2.class, R.layout.route_simulation_maneuver);
        this.formatter = formatter;
        // The color is resolved with the constructor's context, so a later theme change is not
        // picked up by this instance.
        this.distanceTextColor = ViewUtils.resolveColor(context, R.attr.roadbook_maneuver_detail_distance_text_color);
    }

    @Override
    public final DelegateViewHolder createViewHolder(final View itemView) {
        // Each call wraps a new inflated item view. The holder's fields are the same ones written
        // by ManeuversAdapterDelegate$VH_ViewBinding.
        return new VH(itemView);
    }

    public static class VH extends DelegateViewHolder {

        @BindView(R.id.maneuver_icon)
        public ImageView maneuverIcon;
        @BindView(R.id.maneuver_first_line)
        public TextView firstLine;
        @BindView(R.id.maneuver_second_line)
        public TextView secondLine;
        @BindView(R.id.maneuver_turn_number)
        public TextView turnNumber;
        @BindView(R.id.touchable_surface)
        public ViewGroup touchableSurface;

        public VH(final View itemView) {
            super(itemView);
        }
    }
}
