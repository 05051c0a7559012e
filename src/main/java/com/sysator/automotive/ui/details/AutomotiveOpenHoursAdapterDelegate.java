/*
 * Renders one row of an opening-hours list in a RecyclerView. The AdapterDelegate base is given
 * the OpeningHoursEntry item type and the row layout. bindViewHolder splits each entry into a day
 * and an hours value. A Weekday paired with a nested entry of minute offsets becomes a localized
 * day name and a formatted time range, while any other pair is shown through toString. The clock
 * settings supply the locale for both names and times, and they also choose between 24-hour and
 * 12-hour output.
 */
package com.sysator.automotive.ui.details;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import ndrive.AdapterDelegate;
import ndrive.ClockFormatSettings;
import ndrive.OpeningHoursEntry;
import ndrive.OpeningHoursMapper;

public final class AutomotiveOpenHoursAdapterDelegate extends AdapterDelegate {
  public final ClockFormatSettings clockSettings;
  public final Context context;

  public AutomotiveOpenHoursAdapterDelegate(ClockFormatSettings clockSettings, Context context) {
    super(OpeningHoursEntry.class, R.layout.automotive_opening_hours_row);
    this.clockSettings = clockSettings;
    this.context = context;
  }

  @Override
  public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
    VH holder = (VH) viewHolder;
    OpeningHoursEntry entry = (OpeningHoursEntry) item;
    Serializable day = entry.first;

    // Only the Weekday-plus-nested-entry shape is localized; every other shape falls through to
    // toString.
    if (day instanceof OpeningHoursMapper.Weekday && entry.second instanceof OpeningHoursEntry) {
      holder.day.setText(weekDayToString((OpeningHoursMapper.Weekday) day));
      holder.hour.setText(writeHourDescription((OpeningHoursEntry) entry.second, context, clockSettings));
    } else {
      holder.day.setText(day.toString());
      holder.hour.setText(entry.second.toString());
    }

    // A row with a non-empty day label gets a 20 dp top margin (unit 1 is DIP), converted to
    // pixels and rounded. At a density of 2.0 that is 40 px. Rows with an empty day label get no
    // margins.
    if (!TextUtils.isEmpty(holder.day.getText())) {
      ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.root.getLayoutParams();
      params.setMargins(0, Math.round(TypedValue.applyDimension(1, 20, context.getResources().getDisplayMetrics())), 0, 0);
      holder.root.setLayoutParams(params);
      holder.root.requestLayout();
    } else {
      ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.root.getLayoutParams();
      params.setMargins(0, 0, 0, 0);
      holder.root.setLayoutParams(params);
      holder.root.requestLayout();
    }
  }

  private static String writeHourDescription(OpeningHoursEntry hours, Context context, ClockFormatSettings clockSettings) {
    if (hours != null) {
      Serializable from = hours.first;
      Serializable to = hours.second;

      // When from and to are equal, a null pair reads as closed and a non-null one reads
      // as always open.
      if (from == to || (from != null && from.equals(to))) {
        if (from == null) {
          return context.getString(R.string.details_opening_hours_closed);
        } else {
          return context.getString(R.string.details_opening_hours_always_open);
        }
      } else {
        // From and to are minutes after midnight. They are added to time zero and formatted in UTC
        // so the local zone cannot shift them. For example, 540 and 1020 become 32,400,000 and
        // 61,200,000 ms. These show as "09:00 - 17:00" in 24-hour form, or "09:00 AM - 05:00 PM"
        // in an English 12-hour locale.
        if (from instanceof Integer && to instanceof Integer) {
          String openHours;
          DateFormat formatter = new SimpleDateFormat("hh:mm a", clockSettings.getLocale());
          formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
          DateFormat formatter24 = new SimpleDateFormat("HH:mm", clockSettings.getLocale());
          formatter24.setTimeZone(TimeZone.getTimeZone("UTC"));
          Calendar calendar = Calendar.getInstance();
          calendar.setTimeInMillis(0);
          calendar.add(Calendar.MINUTE, (Integer) hours.first);
          Date openDate = new Date(calendar.getTimeInMillis());
          calendar.setTimeInMillis(0);
          calendar.add(Calendar.MINUTE, (Integer) hours.second);
          Date closeDate = new Date(calendar.getTimeInMillis());

          if (clockSettings.is24HourFormat(clockSettings.getLocale())) {
            openHours = formatter24.format(openDate) + " - " + formatter24.format(closeDate);
          } else {
            openHours = formatter.format(openDate) + " - " + formatter.format(closeDate);
          }

          return openHours;
        }
      }
    }
    // Null hours and non-Integer ends also read as closed.
    return context.getString(R.string.details_opening_hours_closed);
  }

  @Override
  public final DelegateViewHolder createViewHolder(View v) {
    return new VH(v);
  }

  /**
   * getWeekdays is indexed by Calendar constants, where Sunday is 1 and index 0 is unused, so
   * ordinals cannot index it directly. An unexpected ordinal yields an empty label, which also
   * skips the row margin.
   */
  private String weekDayToString(OpeningHoursMapper.Weekday day) {
    DateFormatSymbols symbols = DateFormatSymbols.getInstance(clockSettings.getLocale());

    // Weekday ordinals run from Monday to Sunday
    switch (day.ordinal()) {
      case 0:
        return symbols.getWeekdays()[Calendar.MONDAY];
      case 1:
        return symbols.getWeekdays()[Calendar.TUESDAY];
      case 2:
        return symbols.getWeekdays()[Calendar.WEDNESDAY];
      case 3:
        return symbols.getWeekdays()[Calendar.THURSDAY];
      case 4:
        return symbols.getWeekdays()[Calendar.FRIDAY];
      case 5:
        return symbols.getWeekdays()[Calendar.SATURDAY];
      case 6:
        return symbols.getWeekdays()[Calendar.SUNDAY];
      default:
        return "";
    }
  }

  public static class VH extends DelegateViewHolder {
    @BindView(R.id.root)
    public LinearLayout root;
    @BindView(R.id.day)
    public TextView day;
    @BindView(R.id.hour)
    public TextView hour;

    public VH(View layout) {
      super(layout);
    }
  }
}
