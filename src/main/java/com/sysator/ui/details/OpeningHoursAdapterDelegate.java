/*
 * Renders one opening-hours row in a RecyclerView list as a day label plus an hours text. An entry
 * is formatted when its key is a weekday and its value is a nested entry: the key becomes a
 * localized day name, and the value becomes an open–close range in 12- or 24-hour form, or a
 * closed or always-open string. Any other entry is shown as its key and value strings. Rows whose
 * day label is not empty get a top margin. VH holds the three views that its binding class fills
 * in.
 */
package com.sysator.ui.details;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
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

public final class OpeningHoursAdapterDelegate extends AdapterDelegate {

    /**
     * Supplies the locale for day names and time formats, and decides between 12- and 24-hour
     * output.
     */
    public final ClockFormatSettings settings;
    /**
     * Used to read the closed and always-open strings and the display metrics for the margin.
     */
    public final Context context;

    public OpeningHoursAdapterDelegate(ClockFormatSettings settings, Context context) {
        // Ties this delegate to OpeningHoursEntry items and the opening_hours_row layout.
        super(OpeningHoursEntry.class, R.layout.opening_hours_row);
        this.settings = settings;
        this.context = context;
    }

    @Override
    public final DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        VH vh = (VH) holder;
        final OpeningHoursEntry entry = (OpeningHoursEntry) data;

        final Serializable key = entry.first;
        // Both conditions must hold, so a weekday key whose value is not a nested entry falls to
        // the plain-text branch.
        if (key instanceof OpeningHoursMapper.Weekday && entry.second instanceof OpeningHoursEntry) {
            // Weekday starts on Monday; the symbols array is indexed by Calendar day constants
            String[] weekdays = DateFormatSymbols.getInstance(settings.getLocale()).getWeekdays();
            String dayName;
            // Maps the enum ordinal to Calendar constants, so ordinal 0 reads
            // weekdays[Calendar.MONDAY]. An ordinal beyond 6 gives an empty day label, which also
            // skips the top margin below.
            switch (((OpeningHoursMapper.Weekday) key).ordinal()) {
                case 0:
                    dayName = weekdays[Calendar.MONDAY];
                    break;
                case 1:
                    dayName = weekdays[Calendar.TUESDAY];
                    break;
                case 2:
                    dayName = weekdays[Calendar.WEDNESDAY];
                    break;
                case 3:
                    dayName = weekdays[Calendar.THURSDAY];
                    break;
                case 4:
                    dayName = weekdays[Calendar.FRIDAY];
                    break;
                case 5:
                    dayName = weekdays[Calendar.SATURDAY];
                    break;
                case 6:
                    dayName = weekdays[Calendar.SUNDAY];
                    break;
                default:
                    dayName = "";
                    break;
            }
            vh.day.setText(dayName);

            // Stays null when there is no nested entry, or when its endpoints are neither equal nor
            // both Integers, so the row then reads as closed.
            String openingHoursString = null;
            final OpeningHoursEntry openHours = (OpeningHoursEntry) entry.second;
            if (openHours != null) {
                Serializable openEntry = openHours.first;
                Serializable closeEntry = openHours.second;
                // Equal endpoints: two nulls mean closed, and any other equal pair is shown as
                // always open.
                if (openEntry == closeEntry || (openEntry != null && openEntry.equals(closeEntry))) {
                    // Never closes or always closed
                    openingHoursString = openEntry == null
                            ? context.getString(R.string.details_opening_hours_closed)
                            : context.getString(R.string.details_opening_hours_always_open);
                } else if (openEntry instanceof Integer && closeEntry instanceof Integer) {
                    // Both formatters use UTC, so the instants built below print as plain minutes
                    // past midnight with no zone offset.
                    DateFormat formatter12 = new SimpleDateFormat("hh:mm a", settings.getLocale());
                    formatter12.setTimeZone(TimeZone.getTimeZone("UTC"));

                    DateFormat formatter24 = new SimpleDateFormat("HH:mm", settings.getLocale());
                    formatter24.setTimeZone(TimeZone.getTimeZone("UTC"));

                    // Each endpoint is a count of minutes added to the epoch instant. For example,
                    // key 540 and value 1050 print as 09:00 - 17:30, or as 09:00 AM - 05:30 PM in
                    // 12-hour mode.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(0);
                    calendar.add(Calendar.MINUTE, (Integer) openHours.first);
                    Date openTime = new Date(calendar.getTimeInMillis());
                    calendar.setTimeInMillis(0);
                    calendar.add(Calendar.MINUTE, (Integer) openHours.second);
                    Date closeTime = new Date(calendar.getTimeInMillis());

                    openingHoursString = settings.is24HourFormat(settings.getLocale())
                            ? formatter24.format(openTime) + " - " + formatter24.format(closeTime)
                            : formatter12.format(openTime) + " - " + formatter12.format(closeTime);
                }
            }
            vh.hour.setText(openingHoursString == null
                    ? context.getString(R.string.details_opening_hours_closed)
                    : openingHoursString);
        } else {
            vh.day.setText(key.toString());
            vh.hour.setText(entry.second.toString());
        }

        // Adds a 20dp top margin, converted to pixels with the display density, for example 40px
        // at density 2.0. The layout is then requested again so the new params take effect.
        if (!TextUtils.isEmpty(vh.day.getText())) {
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) vh.root.getLayoutParams();
            layoutParams.setMargins(0, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F,
                    context.getResources().getDisplayMetrics())), 0, 0);
            vh.root.setLayoutParams(layoutParams);
            vh.root.requestLayout();
        } else {
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) vh.root.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            vh.root.setLayoutParams(layoutParams);
        }
    }

    /**
     * Views for one row. The fields start null and are assigned by
     * OpeningHoursAdapterDelegate$VH_ViewBinding.
     */
    public static class VH extends DelegateViewHolder {
        @BindView(R.id.root)
        public LinearLayout root;

        @BindView(R.id.day)
        public TextView day;

        @BindView(R.id.hour)
        public TextView hour;

        public VH(View view) {
            super(view);
        }
    }
}
