/*
 * Groups the service-time counters: eight use ServiceDrivingTime's current/maximum shape and six
 * use ServiceRestingTime's current/minimum shape.
 */
package landeto.cits.sdk.core.model.response

/**
 * Every property is non-null with no default, so all fourteen must be supplied when constructing
 * it directly.
 */
data class ServicesTimes(
    val drivingTime: ServiceDrivingTime,
    val dailyDrivingTime: ServiceDrivingTime,
    val weeklyDrivingTime: ServiceDrivingTime,
    val biWeeklyDrivingTime: ServiceDrivingTime,
    val dailyAmplitude: ServiceDrivingTime,
    val daysConsecutiveDriving: ServiceDrivingTime,
    val daysDrivingMoreThan9Hours: ServiceDrivingTime,
    val daysOfReducedRest: ServiceDrivingTime,
    val restingTime: ServiceRestingTime,
    val dailyRestingTime: ServiceRestingTime,
    val weeklyRestTime: ServiceRestingTime,
    val weeklyRestTimeM1: ServiceRestingTime,
    val weeklyRestTimeM2: ServiceRestingTime,
    val weeklyRestTimeM3: ServiceRestingTime,
)
