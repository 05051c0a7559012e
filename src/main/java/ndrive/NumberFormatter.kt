/*
 * Declares conversions of a Number to display strings, a Double or a FormattedValue. The unit flag
 * is nullable, but the sign flag is not.
 */
package ndrive

interface NumberFormatter {

    fun formatWithUnit(value: Number, withUnit: Boolean?): String
    /** formatWithUnit under the name the route planner's maneuver rows call it by. */
    fun formatDistance(value: Number, withUnit: Boolean?): String = formatWithUnit(value, withUnit)
    /** formatWithUnit with its flag not given (null: no digit grouping, as the planner's cards write the same distance), under the name the navigation bar's remaining distance is formatted by. */
    fun format(value: Number): String = formatWithUnit(value, null)
    fun formatWithSign(value: Number, withSign: Boolean): String
    fun toDouble(value: Number): Double

    /** A speed in metres per second in the unit toDouble gives (km/h), as the AIDL service's speed cameras send it. guess: the speed's unit. */
    fun convertSpeed(value: Float): Double = toDouble(value)
    fun toUnitValue(value: Number): FormattedValue
    fun formatCompact(value: Number): String
    /** formatCompact (a duration in seconds) under the names the better-route bars show the time saved by. */
    fun formatDuration(value: Number): String = formatCompact(value)
    fun formatTime(value: Number): String = formatCompact(value)
    /** The clock time (short form, default locale) reached value seconds from now: the arrival time the AIDL destination reports. */
    fun formatArrivalTime(value: Number): String =
        java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(java.util.Date(System.currentTimeMillis() + (value.toDouble() * 1000).toLong()))
    fun formatPlain(value: Number): String

    /**
     * A place's rating as the automotive discover results show it: its text, already formatted
     * (for example "4.5"). The second argument's meaning is lost; its one caller passes null.
     */
    fun formatRating(rating: PlaceRating, style: Any?): String = rating.text
}
