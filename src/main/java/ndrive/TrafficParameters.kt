/*
 * Groups optional traffic service settings: device and app identity, position, timeouts and follow
 * flags. Every field defaults to null, so callers set only what they need and copy the rest.
 */
package ndrive

data class TrafficParameters(
    val navigationMonitorName: NavigationCallbacks? = null,
    val mapName: NavigationMapView? = null,
    val deviceUniqueId: String? = null,
    val model: String? = null,
    val oem: String? = null,
    val appName: String? = null,
    val appVersion: String? = null,
    val accountName: String? = null,
    val position: GeoPoint? = null,
    val connectionStateCheckTimeout: Int? = null,
    val updatePositionDistance: Int? = null,
    val followGpsPosition: Boolean? = null,
    val followMapPosition: Boolean? = null,
    val followApiGpsPosition: Boolean? = null
)
