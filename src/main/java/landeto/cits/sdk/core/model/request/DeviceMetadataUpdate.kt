/*
 * The update of a registered device's metadata: the registration body under its own type
 * (DeviceMetadataUpdate: the type value is not in the code, a guess).
 */
package landeto.cits.sdk.core.model.request

import org.json.JSONObject

object DeviceMetadataUpdate : BaseDeviceRegister() {
    const val TYPE = "DeviceMetadataUpdate"

    fun generateDeviceMetadataUpdate(
        vehicleInfo: VehicleInfo?,
        vehicleMetaData: VehicleMetaData?,
        deviceInfo: DeviceInfo?,
        clientInfo: ClientInfo,
        priorityID: String?,
        fleetClientID: String?,
        sessionID: String,
        requestPriority: Boolean,
        clientID: String?,
        clientSecret: String?,
    ): JSONObject = generateRegistration(
        TYPE, vehicleInfo, vehicleMetaData, deviceInfo, clientInfo, priorityID,
        fleetClientID, sessionID, requestPriority, clientID, clientSecret,
    )
}
