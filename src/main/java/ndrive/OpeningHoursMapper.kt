/*
 * Flattens opening-hours models into row lists. Machine-readable hours become rows that pair a
 * weekday tag with start and end minutes. Human-readable hours become (title, hours) string pairs.
 * Days are walked in DayOfWeek declaration order, and days missing from the hours map produce no
 * rows at all.
 */
package ndrive

object OpeningHoursMapper {
  @JvmStatic fun mapSchedules(openingHours: OpeningHours.MachineReadableHours): List<OpeningHoursEntry<Weekday, OpeningHoursEntry<Int?, Int?>>> {
    val list = ArrayList<OpeningHoursEntry<Weekday, OpeningHoursEntry<Int?, Int?>>>()
    for (day: OpeningHours.DayOfWeek in OpeningHours.DayOfWeek.values()) {
      val ranges = openingHours.hours[day]
      if (ranges != null) {
        // The mapping goes by ordinal, so ordinal 0 becomes MONDAY and 6 becomes SUNDAY; any other
        // ordinal throws NoWhenBranchMatchedException.
        val weekday: Weekday = when (day.ordinal) {
          0 -> Weekday.MONDAY
          1 -> Weekday.TUESDAY
          2 -> Weekday.WEDNESDAY
          3 -> Weekday.THURSDAY
          4 -> Weekday.FRIDAY
          5 -> Weekday.SATURDAY
          6 -> Weekday.SUNDAY
          else -> throw NoWhenBranchMatchedException()
        }
        // A day that is present but has an empty range list still emits one row, with both start
        // and end null.
        if (ranges.isEmpty()) {
          list.add(OpeningHoursEntry(weekday, OpeningHoursEntry<Int?, Int?>(null, null)))
        } else {
          // The ranges are ordered by startHourInMinutes. For example, ranges 840–1080 and 480–720
          // emit 480–720 tagged with the weekday and then 840–1080 tagged NONE.
          val iterator = ranges.sortedWith { first, second ->
            compareValues(first.startHourInMinutes, second.startHourInMinutes)
          }.iterator()
          var i = 0
          while (iterator.hasNext()) {
            val range = iterator.next()
            // only the first range of a day carries the weekday
            val rowDay = if (i != 0) Weekday.NONE else weekday
            val entry = OpeningHoursEntry(range.startHourInMinutes, range.endHourInMinutes)
            list.add(OpeningHoursEntry(rowDay, entry))
            i = 1
          }
        }
      }
    }
    return list
  }
  @JvmStatic fun mapPairs(openingHours: OpeningHours.HumanReadableHours): List<OpeningHoursEntry<String, String>> {
    val entries = openingHours.hours
    // Each entry becomes a (title, hours) pair, keeping the input order.
    val list = ArrayList<OpeningHoursEntry<String, String>>(entries.size)
    for (entry in entries) {
      list.add(OpeningHoursEntry(entry.title, entry.hours))
    }
    return list
  }
  enum class Weekday {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY, NONE
  }
}
