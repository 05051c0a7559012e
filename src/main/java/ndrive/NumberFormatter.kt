/*
 * Declares conversions of a Number to display strings, a Double or a FormattedValue. The unit flag
 * is nullable, but the sign flag is not.
 */
package ndrive

interface NumberFormatter {

    fun formatWithUnit(value: Number, withUnit: Boolean?): String
    /** formatWithUnit under the name the route planner's maneuver rows call it by. */
    fun formatDistance(value: Number, withUnit: Boolean?): String = formatWithUnit(value, withUnit)
    fun formatWithSign(value: Number, withSign: Boolean): String
    fun toDouble(value: Number): Double
    fun toUnitValue(value: Number): FormattedValue
    fun formatCompact(value: Number): String
    fun formatPlain(value: Number): String
}
