/*
 * Declares conversions of a Number to display strings, a Double or a FormattedValue. The unit flag
 * is nullable, but the sign flag is not.
 */
package ndrive

interface NumberFormatter {

    fun formatWithUnit(value: Number, withUnit: Boolean?): String
    /** formatWithUnit under the name the route planner's maneuver rows call it by. */
    fun formatDistance(value: Number, withUnit: Boolean?): String = formatWithUnit(value, withUnit)
    /** formatWithUnit with the unit, under the name the navigation bar's remaining distance is formatted by. */
    fun format(value: Number): String = formatWithUnit(value, true)
    fun formatWithSign(value: Number, withSign: Boolean): String
    fun toDouble(value: Number): Double
    fun toUnitValue(value: Number): FormattedValue
    fun formatCompact(value: Number): String
    /** formatCompact (a duration in seconds) under the names the better-route bars show the time saved by. */
    fun formatDuration(value: Number): String = formatCompact(value)
    fun formatTime(value: Number): String = formatCompact(value)
    fun formatPlain(value: Number): String
}
