/*
 * Turns raw navigation numbers into localized display strings. Distances in metres become metres
 * or kilometres, feet or miles, or yards or miles. Speeds in metres per second become km/h or mph.
 * Second counts become either a clock time or a minutes, hours or days duration. Each path builds
 * a FormattedValue or FormattedValues, and resolveText passes its entries as format arguments to
 * the string resource in its state. The metric choice is read from metricSettings on every call,
 * while the feet choice is cached in feetPreferred.
 */
package ndrive

import android.content.Context
import android.text.format.DateFormat
import com.sysator.oimapas.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import kotlin.math.roundToInt

class NavigationFormatter(val context: Context, val settings: PoiManager, val metricSettings: WarningsProvider) : NumberFormatter {
    /**
     * Starts false, so until settings reports a feet preference, non-metric distances use yards.
     */
    val feetPreferred: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    init {
        // Keeps feetPreferred in step with every feet-unit change that settings emits.
        settings.feetUnitChanges().subscribe(feetPreferred::onNext)
    }

    override fun formatWithUnit(number: Number, groupDigits: Boolean?): String {
        val value = number.toDouble()
        val unitResult = if (metricSettings.usesMetric()) {
            // Metres are rounded to the nearest 10 before the 1000 m test, so 996 m becomes 1000
            // and is shown in kilometres, while 994 m shows as 990.
            val meters = roundTo(value, 10)
            val absMeters = Math.abs(meters)
            if (absMeters < 1000.0) {
                FormattedValue(formatPlain(meters, groupDigits), R.string.units_meters_var_lbl, R.string.units_meters_lbl)
            } else {
                // The precision is chosen from the rounded metres, but the text uses the unrounded
                // value: 1234 m gives 1.234 km, shown as "1.2"; 7600 m shows as "8".
                val precision = if (absMeters <= 5000.0) 1 else 0
                FormattedValue(formatNumber(value * 0.001, precision, false, groupDigits),
                        R.string.units_kilometers_var_lbl, R.string.units_kilometers_lbl)
            }
        } else if (feetPreferred.getValue()) {
            // Rounded to the nearest 5 feet, so 153 m (about 502 ft) becomes 500 and still shows
            // in feet; larger values switch to miles from the original metres.
            val feet = roundTo(value * 3.28084, 5)
            if (Math.abs(feet) <= 500.0) {
                FormattedValue(formatPlain(feet, groupDigits), R.string.units_feet_var_lbl, R.string.units_feet_lbl)
            } else {
                milesResult(this, value, groupDigits)
            }
        } else {
            // Rounded to the nearest 10 yards; 457 m is about 499.8 yd, which becomes 500 and
            // stays in yards.
            val yards = roundTo(value * 1.0936133, 10)
            if (Math.abs(yards) <= 500.0) {
                FormattedValue(formatPlain(yards, groupDigits), R.string.units_yards_var_lbl, R.string.units_yards_lbl)
            } else {
                milesResult(this, value, groupDigits)
            }
        }
        return resolveText(unitResult)
    }

    companion object {
        // Metres to miles, with one decimal place up to about five miles.
        @JvmStatic
        fun milesResult(formatter: NavigationFormatter, meters: Double, groupDigits: Boolean?): FormattedValue {
            // With optional decimals, 8000 m is about 4.97 miles and formats as "5".
            val miles = 0.000621504039776259 * meters
            val shortDistance = Math.abs(meters) <= 8044.999999999994
            return FormattedValue(formatter.formatNumber(miles, if (shortDistance) 1 else 0, false, groupDigits), R.string.units_miles_var_lbl, R.string.units_miles_lbl)
        }
    }

    /**
     * When absValue is true the full unit text is returned; otherwise only the bare speed number
     * is.
     */
    override fun formatWithSign(signed: Number, absValue: Boolean): String {
        val unitValue = toUnitValue(signed)
        return if (absValue) resolveText(unitValue) else unitValue.value
    }

    /**
     * Reads number as seconds from now and shows that clock time in the device's 12- or 24-hour
     * style; for example, 90 at 10:59:00 gives "11:00" or "11:00 AM". Fractional seconds are
     * truncated by toInt.
     */
    override fun formatPlain(number: Number): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.SECOND, number.toInt())
        val pattern = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        format.timeZone = calendar.timeZone
        return format.format(calendar.time)
    }

    /**
     * Both branches show whole numbers without grouping: 10 m/s gives "36" in km/h or "22" in mph.
     */
    override fun toUnitValue(number: Number): FormattedValue {
        if (metricSettings.usesMetric()) {
            val kphValue = toDouble(number)
            return FormattedValue(formatPlain(kphValue, null), R.string.navigation_current_speed_kilometers_lbl, R.string.speed_unit_kilometers_hour)
        } else {
            val mphValue = number.toDouble() * 2.2374145431945327
            return FormattedValue(formatPlain(mphValue, null), R.string.navigation_current_speed_miles_lbl, R.string.speed_unit_miles_hour)
        }
    }

    /**
     * Durations under an hour show minutes, under a day hours plus two-digit minutes, and longer
     * ones days and hours. With widestTime, the remaining minutes are added as well. For example,
     * 5400 s is 90 minutes, shown as "1" and "30".
     */
    fun timeText(totalSeconds: Number, extremes: Boolean, widestTime: Boolean): String {
        val formatContent: LocalizedValue
        val secondsF = totalSeconds.toFloat()
        val totalMinutes = (secondsF / 60.0.toFloat()).roundToInt()
        if (totalMinutes < 60) {
            // A zero-minute result becomes 1 unless extremes is set.
            val minutes = Math.max(totalMinutes, if (!extremes) 1 else 0)
            formatContent = FormattedValue(padInt(minutes, 1), R.string.time_to_destination_minutes_lbl, R.string.time_unit_minutes_lbl)
        } else {
            val totalMinutes = (totalSeconds.toFloat() / 60f).roundToInt()
            val hours = totalMinutes / 60
            if (hours < 24) {
                val remainMinutes = totalMinutes % 60
                formatContent = FormattedValues(Lists.ofArray(arrayOf(padInt(hours, 1), padInt(remainMinutes, 2))),
                        R.string.time_to_destination_hours_lbl, Lists.ofArray(arrayOf(R.string.time_unit_hours_lbl, R.string.time_unit_minutes_lbl)))
            } else {
                val fractionalHours = totalMinutes / 60.0
                // widestTime keeps whole remaining hours and shows minutes separately; otherwise,
                // the fractional hours are rounded with roundToInt before the days are taken, so
                // leftover minutes can affect the hour shown (47 h 50 min gives 2 d 0 h).
                val shownHours = if (widestTime) hours else fractionalHours.roundToInt()
                val days = shownHours / 24
                val remainHours = shownHours % 24
                val remainMinutes = totalMinutes % 60
                val hoursList = CollectionUtils.concat(Lists.ofArray(arrayOf(padInt(days, 1), padInt(remainHours, 1))),
                        if (widestTime) Collections.singletonList(padInt(remainMinutes, 1)) else emptyList())
                val daysLabel = R.string.time_to_destination_days_lbl
                val units = CollectionUtils.concat(Lists.ofArray(arrayOf(R.string.time_unit_days_lbl, R.string.time_unit_hours_lbl)),
                        if (widestTime) Collections.singletonList(R.string.time_unit_minutes_lbl) else emptyList())
                formatContent = FormattedValues(hoursList, daysLabel, units)
            }
        }
        return resolveText(formatContent)
    }

    /**
     * The number and order of entries must match the placeholders in the resource.
     */
    fun resolveText(p: LocalizedValue): String {
        val typedArray = p.entries.toTypedArray()
        return context.getString(p.state, *typedArray)
    }

    /**
     * Math.round rounds halves upward: roundTo(1235, 10) gives 123.5, then 124, then 1240.0.
     */
    fun roundTo(number: Number, step: Number): Double {
        val divisor = step.toDouble()
        val div = number.toDouble() / divisor
        val roundQuo = Math.round(div)
        return roundQuo * divisor
    }

    fun formatNumber(number: Number, precision: Int, isAlwaysFixedDecimals: Boolean, groupDigits: Boolean?): String {
        metricSettings.usesMetric()
        // The patterns build as "0", "0.#" or "0.0", with grouping when asked. '#' drops trailing
        // zeros, so "0.#" formats 5.0 as "5". Separators follow the default locale.
        val builder = StringBuilder(if (groupDigits == true) "#,##0" else "0")
        if (precision > 0) {
            builder.append(".")
        }
        for (k in 0 until precision) {
            builder.append(if (isAlwaysFixedDecimals) '0' else '#')
        }

        val decimalFormat = NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat
        decimalFormat.applyPattern(builder.toString())
        return decimalFormat.format(number.toDouble())
    }

    override fun formatCompact(number: Number): String {
        return timeText(number, false, false)
    }

    // Metres per second to kilometres per hour.
    override fun toDouble(number: Number): Double {
        // For example, 25 m/s gives 90.0.
        val mpsValue = number.toDouble()
        return mpsValue * 3.6
    }

    fun formatPlain(number: Number, groupDigits: Boolean?): String {
        // With precision 0 no decimals appear, so the fixed-decimal flag has no effect here.
        return formatNumber(number, 0, true, groupDigits)
    }

    fun padInt(value: Int, zeroLength: Int): String {
        // padInt(5, 2) builds "%02d", so the minutes show as "05".
        val format = "%0" + zeroLength + "d"
        return TextHelper2.formatLocale(format, value)
    }

}
