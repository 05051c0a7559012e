/*
 * Plain value holder for the device OS, type and optional identifier.
 */
package landeto.cits.sdk.core.model.request

data class DeviceInfo(val deviceOS: String,
                      val deviceType: String,
                      val deviceId: String? = null)
