/*
 * How heavy the traffic on a stretch of the route is, as the traffic feed grades it: "High",
 * "Medium", and anything else counting as low.
 */
package ndrive

enum class TrafficSeverity {
    LOW,
    MEDIUM,
    HIGH
}
