/*
 * Adds to the interceptor a task that yields sunrise and sunset as a pair of longs.
 */
package ndrive

interface SunTimes : EventListener {

    val sunTimeRange: Observable2<SunriseInfo>

    data class SunriseInfo(val sunrise: Long, val sunset: Long)
}
