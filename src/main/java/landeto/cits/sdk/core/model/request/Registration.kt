/*
 * The device registration message (type DeviceRegistration), built by BaseDeviceRegister; the
 * arguments fill its slots in order, so the priority id goes out in the userID slot.
 */
package landeto.cits.sdk.core.model.request

import landeto.cits.sdk.core.utils.Constants
import org.json.JSONObject

object Registration : BaseDeviceRegister() {
    fun generateRegistration(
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
        Constants.Types.REGISTRATION, vehicleInfo, vehicleMetaData, deviceInfo, clientInfo, priorityID,
        fleetClientID, sessionID, requestPriority, clientID, clientSecret,
    )
}
