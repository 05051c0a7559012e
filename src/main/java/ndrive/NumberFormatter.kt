/*
 * Declares conversions of a Number to display strings, a Double or a FormattedValue. The unit flag
 * is nullable, but the sign flag is not.
 */
package ndrive

interface NumberFormatter {

    fun formatWithUnit(value: Number, withUnit: Boolean?): String
    fun formatWithSign(value: Number, withSign: Boolean): String
    fun toDouble(value: Number): Double
    fun toUnitValue(value: Number): FormattedValue
    fun formatCompact(value: Number): String
    fun formatPlain(value: Number): String
}
