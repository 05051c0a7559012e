/*
 * Pairs a current driving-time value with its maximum, both Ints.
 */
package landeto.cits.sdk.core.model.response

data class ServiceDrivingTime(
    val current: Int,
    val maximum: Int
)
