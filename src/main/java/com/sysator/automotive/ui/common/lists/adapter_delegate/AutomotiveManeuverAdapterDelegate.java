/*
 * Binds one roadbook maneuver row of a RecyclerView. The delegate is registered for ManeuverItem
 * wrappers and the automotive_maneuver_row layout. createViewHolder wraps each inflated row in a
 * VH, and bindViewHolder fills that VH from the wrapped RoadbookEntry2. The two text lines show
 * either the checkpoint name and the description, or the description and a distance label with the
 * distance tinted. An info area appears only when traffic or partial-toll text is shown. Every
 * view is set or reset on each bind, so a recycled row keeps nothing from the maneuver it showed
 * before.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import java.util.Locale;

import ndrive.AdapterDelegate;
import ndrive.MiscUtils;
import ndrive.CommonHelpers;
import ndrive.NumberFormatter;
import ndrive.RoadbookEntry2;
import ndrive.ViewUtils;

public final class AutomotiveManeuverAdapterDelegate extends AdapterDelegate {

    /**
     * Formats the maneuver distance, the traffic length (formatWithUnit) and the traffic delay
     * (formatCompact).
     */
    public final NumberFormatter formatter;

    public AutomotiveManeuverAdapterDelegate(NumberFormatter formatter) {
        super(ManeuverItem.class, R.layout.automotive_maneuver_row);
        this.formatter = formatter;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        VH vh = (VH) holder;
        RoadbookEntry2 maneuver = ((ManeuverItem) item).maneuver;
        // Drops any click listener a recycled row may carry, so maneuver rows here never react to
        // taps.
        vh.layout.setOnClickListener(null);
        vh.maneuverIcon.setImageResource(MiscUtils.getManeuverIcon(maneuver.maneuver.instruction));

        // Set by the traffic branch or the toll branch, and read only to decide whether the
        // maneuverInfo container is shown.
        boolean showUpInfo = false;

        if (maneuver.hasCheckpoint()) {
            vh.firstTextLine.setText(CommonHelpers.getDisplayName(maneuver.checkpoint));
            vh.secondTextLine.setText(maneuver.translatedManeuver);
        } else {
            vh.firstTextLine.setText(maneuver.translatedManeuver);
            final String distance = formatter.formatWithUnit(maneuver.distance, null);
            // carMode chooses between the car label and the pedestrian label, and the formatted
            // distance is passed in as the format argument.
            final String text = vh.getContext().getResources().getString(maneuver.isCar ? R.string.navigation_roadbook_next_maneuver_lbl : R.string.navigation_pedestrian_roadbook_next_maneuver_lbl, distance);
            // Highlight the formatted distance inside the label
            final SpannableString spannable = new SpannableString(text);
            // The span covers the first occurrence of the distance in the label. Searching again
            // from start returns the same index, so end is start plus the length; for label "In
            // 200 m" and distance "200 m", start is 3 and end is 8.
            int start = text.indexOf(distance);
            int end = text.indexOf(distance, start) + distance.length();
            final int color = ViewUtils.resolveColor(vh.getContext(), R.attr.automotive_primary_line_text_color);
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.secondTextLine.setText(spannable);
        }

        // The traffic line is shown only when both length and delay are above zero; zero in either
        // one hides it.
        if (maneuver.trafficDistance > 0 && maneuver.trafficDelay > 0) {
            // The variable named delay holds the formatted traffic length, and traffic holds the
            // compact delay; they fill the label's first and second placeholders in that order.
            final String delay = formatter.formatWithUnit(maneuver.trafficDistance, null);
            final String traffic = formatter.formatCompact(maneuver.trafficDelay);
            final String text = String.format(vh.getContext().getResources().getString(R.string.roadbook_traffic_info_lbl), delay, traffic);

            final SpannableString spannable = new SpannableString(text);

            int start = text.indexOf(delay);
            int end = text.indexOf(delay, start) + delay.length();
            final int color = ViewUtils.resolveColor(vh.getContext(), R.attr.automotive_primary_line_text_color);
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The same first-occurrence lookup is used for the second value, with the same colour;
            // if both strings were equal, both spans would cover the same range.
            start = text.indexOf(traffic);
            end = text.indexOf(traffic, start) + traffic.length();
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            vh.maneuverTrafficText.setText(spannable);

            vh.maneuverTrafficText.setVisibility(View.VISIBLE);
            showUpInfo = true;
        } else {
            // The text is cleared as well as hidden, so a recycled view carries no traffic text
            // from an earlier maneuver.
            vh.maneuverTrafficText.setText("");
            vh.maneuverTrafficText.setVisibility(View.GONE);
        }

        if (maneuver.toll) {
            vh.maneuverTollText.setText(R.string.navigation_roadbook_partial_toll_road_lbl);
            vh.maneuverTollText.setVisibility(View.VISIBLE);
            showUpInfo = true;
        } else {
            vh.maneuverTollText.setText("");
            vh.maneuverTollText.setVisibility(View.GONE);
        }

        // The container is shown when at least one of the traffic and toll lines is visible, and
        // collapsed otherwise.
        vh.maneuverInfo.setVisibility(showUpInfo ? View.VISIBLE : View.GONE);

        // The number is always formatted with the default locale's digits, but it is visible only
        // when hasTurnNumber() is true.
        vh.maneuverTurnNumber.setText(String.format(Locale.getDefault(), "%d", maneuver.maneuver.turnNumber));
        vh.maneuverTurnNumber.setVisibility(maneuver.maneuver.hasTurnNumber() ? View.VISIBLE : View.GONE);

        // This row never shows the go-to icon.
        vh.maneuverGoToIcon.setVisibility(View.GONE);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    /**
     * Holds the row's views. Each field is annotated with a view id and is filled by
     * AutomotiveManeuverAdapterDelegate$VH_ViewBinding before bindViewHolder reads it.
     */
    public static class VH extends DelegateViewHolder {
        @BindView(R.id.maneuver_row_btn) public ViewGroup layout;
        @BindView(R.id.maneuver_icon) public ImageView maneuverIcon;
        @BindView(R.id.maneuver_first_line) public TextView firstTextLine;
        @BindView(R.id.maneuver_second_line) public TextView secondTextLine;
        @BindView(R.id.maneuver_info) public ViewGroup maneuverInfo;
        @BindView(R.id.maneuver_traffic_text) public TextView maneuverTrafficText;
        @BindView(R.id.maneuver_toll_text) public TextView maneuverTollText;
        @BindView(R.id.maneuver_turn_number) public TextView maneuverTurnNumber;
        @BindView(R.id.maneuver_go_to_icon) public ImageView maneuverGoToIcon;

        public VH(View view) {
            super(view);
        }
    }

    /**
     * Its class is the key this delegate registers for, so only roadbook entries wrapped in it
     * reach bindViewHolder.
     */
    public static final class ManeuverItem {
        public final RoadbookEntry2 maneuver;

        public ManeuverItem(RoadbookEntry2 maneuver) {
            this.maneuver = maneuver;
        }
    }
}
