/*
 * Fills roadbook rows, each one a RoadbookEntry2 wrapped in a ManeuverRow with an optional click
 * listener. bindViewHolder sets the click state, the maneuver icon, two text lines that depend on
 * whether the entry is an arrival or a stopover with a place, an info block with traffic and toll
 * notes, and the turn number. The disableActions flag given at construction applies to every row:
 * it removes clicks and hides the go-to icon. Every view is set on each bind, in both the shown
 * and the hidden branch, because recycled holders keep what an earlier row put there.
 */
package com.sysator.ui.common.lists.adapter_delegate;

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

public final class ManeuverAdapterDelegate extends AdapterDelegate {
  public static final class ManeuverRow {
    public final RoadbookEntry2 item;
    public final View.OnClickListener listener;

    public ManeuverRow(RoadbookEntry2 item, View.OnClickListener listener) {
      this.listener = listener;
      this.item = item;
    }
  }

  /**
   * When true, no row is clickable and the go-to icon is invisible, whatever listener a row
   * carries.
   */
  public final boolean disableActions;
  public final NumberFormatter formatter;

  public ManeuverAdapterDelegate(NumberFormatter formatter, boolean disableActions) {
    super(ManeuverRow.class, R.layout.maneuver_row);
    this.formatter = formatter;
    this.disableActions = disableActions;
  }

  @Override
  public final AdapterDelegate.DelegateViewHolder createViewHolder(View itemView) {
    return new VH(itemView);
  }

  @Override
  public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    VH vh = (VH) holder;
    ManeuverRow row = (ManeuverRow) item;
    final RoadbookEntry2 entry = row.item;
    final View.OnClickListener clickListener = row.listener;
    // A row is clickable only if it has a listener and actions are enabled. Otherwise the listener
    // is set to null, so a recycled view stops firing the previous row's action.
    final boolean enabled = clickListener != null && !disableActions;
    vh.layout.setOnClickListener(enabled ? clickListener : null);
    vh.layout.setClickable(enabled);

    vh.maneuverIcon.setImageResource(MiscUtils.getManeuverIcon(entry.maneuver.instruction));

    // Arrivals, and stopovers that have a place, show the place name on top and the instruction
    // below. All other maneuvers show the instruction on top and the distance to it below.
    if (entry.isArrival() || (entry.maneuver.instruction.allowsCheckpoint && entry.checkpoint != null)) {
      vh.firstTextLine.setText(CommonHelpers.getDisplayName(entry.checkpoint));
      vh.secondTextLine.setText(entry.translatedManeuver);
    } else {
      vh.firstTextLine.setText(entry.translatedManeuver);

      // The formatted distance goes into a driving or a pedestrian template. It is then searched
      // for in the result, so that only that substring gets the distance color.
      final String distance = formatter.formatWithUnit(entry.distance, null);

      String distanceToCue = vh.getContext().getResources().getString(entry.isCar
          ? R.string.navigation_roadbook_next_maneuver_lbl
          : R.string.navigation_pedestrian_roadbook_next_maneuver_lbl, distance);

      final SpannableString secondTextReformatted = new SpannableString(distanceToCue);
      int start = distanceToCue.indexOf(distance);
      int end = start + distance.length();
      secondTextReformatted.setSpan(new ForegroundColorSpan(ViewUtils.resolveColor(vh.getContext(), R.attr.roadbook_maneuver_detail_distance_text_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


      vh.secondTextLine.setText(secondTextReformatted);
    }

    // Becomes true if the traffic note or the toll note is shown. The container is hidden only
    // when both are gone.
    boolean maneuverInfoVisible = false;
    // Traffic text appears only when both distance and time are positive; a zero in either one
    // hides it.
    if (entry.trafficDistance > 0 && entry.trafficDelay > 0) {
      final String distance = formatter.formatWithUnit(entry.trafficDistance, null);
      final String time = formatter.formatCompact(entry.trafficDelay);
      String trafficIsFixedText = String.format(vh.getContext().getResources().getString(R.string.roadbook_traffic_info_lbl), distance, time);

      final SpannableString highlightedInfoText = new SpannableString(trafficIsFixedText);
      int start = trafficIsFixedText.indexOf(distance);
      // The search from start finds the same occurrence, so end is start plus the length of the
      // distance text.
      int end = trafficIsFixedText.indexOf(distance, start)  + distance.length();
      highlightedInfoText.setSpan(new ForegroundColorSpan(ViewUtils.resolveColor(vh.getContext(), R.attr.roadbook_maneuver_detail_distance_text_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      // The time substring gets its own color, found by a separate search in the same text.
      start = trafficIsFixedText.indexOf(time);
      end = trafficIsFixedText.indexOf(time, start)  + time.length();
      highlightedInfoText.setSpan(new ForegroundColorSpan(ViewUtils.resolveColor(vh.getContext(), R.attr.roadbook_maneuver_detail_time_text_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      vh.maneuverTrafficText.setText(highlightedInfoText);
      vh.maneuverTrafficText.setVisibility(View.VISIBLE);

      maneuverInfoVisible = true;
    } else {
      // The text is cleared as well as hidden, so a recycled row cannot show stale traffic data.
      vh.maneuverTrafficText.setText("");
      vh.maneuverTrafficText.setVisibility(View.GONE);
    }
    if (entry.toll) {
      vh.maneuverTollText.setText(R.string.navigation_roadbook_partial_toll_road_lbl);
      vh.maneuverTollText.setVisibility(View.VISIBLE);

      maneuverInfoVisible = true;
    } else {
      vh.maneuverTollText.setText("");
      vh.maneuverTollText.setVisibility(View.GONE);
    }

    vh.maneuverInfo.setVisibility(maneuverInfoVisible ? View.VISIBLE : View.GONE);

    // The number is always written but shown only when the maneuver reports that it has one.
    vh.maneuverTurnNumber.setText(String.format(Locale.getDefault(), "%d", entry.maneuver.turnNumber));
    vh.maneuverTurnNumber.setVisibility(entry.maneuver.hasTurnNumber() ? View.VISIBLE : View.GONE);
    // INVISIBLE keeps the icon's space, unlike GONE, so the row layout is the same whether actions
    // are on or off.
    vh.maneuverGoToIcon.setVisibility(disableActions ? View.INVISIBLE : View.VISIBLE);
  }

  public static class VH extends AdapterDelegate.DelegateViewHolder {
    @BindView(R.id.maneuver_row_btn) public ViewGroup layout;
    @BindView(R.id.maneuver_icon) public ImageView maneuverIcon;
    @BindView(R.id.maneuver_first_line) public TextView firstTextLine;
    @BindView(R.id.maneuver_second_line) public TextView secondTextLine;

    @BindView(R.id.maneuver_info) public ViewGroup maneuverInfo;
    @BindView(R.id.maneuver_traffic_text) public TextView maneuverTrafficText;
    @BindView(R.id.maneuver_toll_text) public TextView maneuverTollText;

    @BindView(R.id.maneuver_turn_number) public TextView maneuverTurnNumber;
    @BindView(R.id.maneuver_go_to_icon) public ImageView maneuverGoToIcon;

    public VH(View itemView) {
      super(itemView);
    }
  }
}
