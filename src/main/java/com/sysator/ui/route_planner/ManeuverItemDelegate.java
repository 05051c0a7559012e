/*
 * Fills one roadbook row: a maneuver icon, then either the checkpoint name over the road name, or
 * the road name with a turn number and a colored "next maneuver" distance line. Each bind also
 * attaches a new touch listener, so touches on the row's touchable surface drive the fragment's
 * maneuver pager.
 */
package com.sysator.ui.route_planner;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.sysator.oimapas.R;

import java.util.Locale;
import java.util.Objects;

import ndrive.MiscUtils;
import ndrive.CommonHelpers;
import ndrive.NumberFormatter;
import ndrive.PagerGestureListener;
import ndrive.PagerTapCallback;
import ndrive.PagerTouchListener;
import ndrive.RoadbookEntry2;

public final class ManeuverItemDelegate extends ManeuversAdapterDelegate {

    public final RouteSimulationFragment fragment;

    public ManeuverItemDelegate(RouteSimulationFragment fragment, Context ctx, NumberFormatter formatter) {
        super(ctx, formatter);
        this.fragment = fragment;
    }

    /**
     * The caller must pass a VH holder and a RoadbookEntry2 item; any other types fail the casts
     * with ClassCastException.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        VH vh = (VH) holder;

        RoadbookEntry2 maneuver = (RoadbookEntry2) item;

        vh.maneuverIcon.setImageResource(MiscUtils.getManeuverIcon(maneuver.maneuver.instruction));

        if (maneuver.hasCheckpoint()) {
            vh.firstLine.setText(CommonHelpers.getDisplayName(maneuver.checkpoint));
            vh.secondLine.setText(maneuver.translatedManeuver);
        } else {
            // The number is always written, but the view is shown only when the instruction
            // reports a turn number.
            vh.turnNumber.setText(String.format(Locale.getDefault(), "%d", maneuver.maneuver.turnNumber));

            vh.turnNumber.setVisibility(maneuver.maneuver.hasTurnNumber() ? View.VISIBLE : View.GONE);

            vh.firstLine.setText(maneuver.translatedManeuver);

            String distance = formatter.formatDistance(maneuver.distance, null);
            // The driving flag picks the car or the pedestrian wording, and the formatted distance
            // is the format argument.
            String formattedText = vh.getContext().getResources().getString(
                    maneuver.isCar ?
                    R.string.navigation_roadbook_next_maneuver_lbl :
                    R.string.navigation_pedestrian_roadbook_next_maneuver_lbl,
                    distance);

            SpannableString spannableString = new SpannableString(formattedText);
            // Colors only the distance inside the sentence, using distanceTextColor from the
            // superclass. For example, the text "In 200 m, turn" with the distance "200 m" gives
            // startIndex 3 and endIndex 3 + 5 = 8. The resource must contain the distance text,
            // because otherwise indexOf returns -1 and setSpan rejects the range.
            int startIndex = formattedText.indexOf(distance);
            int endIndex = formattedText.indexOf(distance, startIndex) + distance.length();
            spannableString.setSpan(new ForegroundColorSpan(distanceTextColor), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.secondLine.setText(spannableString);
        }

        View touchableSurface = vh.touchableSurface;

        ManeuversViewPager maneuverViewPager = fragment.maneuverViewPager;
        PagerTapCallback fling = new PagerTapCallback(this, 4);

        // Fails fast with NullPointerException if the fragment has no pager yet, before any
        // detector is built.
        Objects.requireNonNull(maneuverViewPager);
        GestureDetector tapGestureDetector = new GestureDetector(maneuverViewPager.getContext(), new PagerGestureListener(maneuverViewPager, fling));
        // Touch slop is read from the pager's own context and is scaled to the screen density.
        int touchSlop = ViewConfiguration.get(maneuverViewPager.getContext()).getScaledTouchSlop();
        PagerTouchListener touchListener = new PagerTouchListener(maneuverViewPager, fling, tapGestureDetector, touchSlop);
        touchableSurface.setOnTouchListener(touchListener);
    }

}
