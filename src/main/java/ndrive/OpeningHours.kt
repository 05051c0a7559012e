/*
 * Models opening hours either as display text with an optional open flag or as per-weekday minute
 * ranges. For the ranges, open-now is computed from the current time in the given zone. isOpenNow
 * is a nullable Boolean, where null means the answer is unknown.
 */
package ndrive

import java.io.Serializable
import java.util.Calendar
import java.util.TimeZone

sealed class OpeningHours : Serializable {
    abstract val isOpenNow: Boolean?

    data class HumanReadableHours(override val isOpenNow: Boolean?, val hours: List<HourEntry>) : OpeningHours() {
        data class HourEntry(val title: String?, val hours: String?)
    }

    // Ternary logic: isOpenNow is null when it can't be determined
    data class MachineReadableHours(
        val serverSideOpenNow: Boolean? = null,
        val timeZone: String? = null,
        val hours: Map<DayOfWeek, List<HourEntry>>
    ) : OpeningHours() {
        data class HourEntry(val startHourInMinutes: Int?, val endHourInMinutes: Int?)

        override val isOpenNow: Boolean?
            get() {
                // Without a time zone, fall back to the server's value
                if (timeZone == null) {
                    return serverSideOpenNow
                }
                /**
                 * TimeZone.getTimeZone falls back to GMT for an unrecognised ID, so a bad zone
                 * string still yields a calendar.
                 */
                val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone))
                if (hours.isEmpty()) {
                    return null
                }

                // Calculate the current day of the week
                val day = when (calendar[Calendar.DAY_OF_WEEK]) {
                    Calendar.MONDAY -> DayOfWeek.MONDAY
                    Calendar.TUESDAY -> DayOfWeek.TUESDAY
                    Calendar.WEDNESDAY -> DayOfWeek.WEDNESDAY
                    Calendar.THURSDAY -> DayOfWeek.THURSDAY
                    Calendar.FRIDAY -> DayOfWeek.FRIDAY
                    Calendar.SATURDAY -> DayOfWeek.SATURDAY
                    Calendar.SUNDAY -> DayOfWeek.SUNDAY
                    else -> throw RuntimeException("Invalid day of the week " + calendar[Calendar.DAY_OF_WEEK])
                }

                // Today's hour entries
                val todayEntries = hours[day]
                if (todayEntries == null || todayEntries.isEmpty()) { // No entries today, it's closed
                    return false
                }

                if (todayEntries.size == 1 && todayEntries[0].endHourInMinutes == null && todayEntries[0].startHourInMinutes == null) {
                    // A single entry without hours means closed
                    return false
                } else if (todayEntries.size == 1 && todayEntries[0].endHourInMinutes == todayEntries[0].startHourInMinutes) {
                    // A single entry with equal start and end means open all day
                    return true
                }

                /**
                 * Minutes since local midnight, for example 14:30 gives 870.
                 */
                val currentMinute = calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]

                for (entry in todayEntries) {
                    // If at least one matches, we return true early
                    val range = run {
                        // Entries reaching this point must carry both minutes, because !! throws
                        // on null. An end before the start is pushed into the next day, so 22:00
                        // to 02:00 (1320, 120) becomes 1320..1560 and 23:00 (1380) matches.
                        if (entry.startHourInMinutes!! > entry.endHourInMinutes!!) {
                            // Hours past midnight
                            IntRange(entry.startHourInMinutes, entry.endHourInMinutes + 60 * 24)
                        } else {
                            IntRange(entry.startHourInMinutes, entry.endHourInMinutes)
                        }
                    }

                    // Both bounds are inclusive, so the closing minute itself still counts as
                    // open.
                    if (currentMinute > range.last || range.first > currentMinute) {
                        continue
                    }

                    return true
                }

                /**
                 * None of today's ranges contains the current minute.
                 */
                return false
            }
    }

    /**
     * Kept separate from the Calendar constants; the when above maps between them and throws on
     * any other value.
     */
    enum class DayOfWeek {
        MONDAY,
        TUESDAY,
        WEDNESDAY,
        THURSDAY,
        FRIDAY,
        SATURDAY,
        SUNDAY
    }
}
