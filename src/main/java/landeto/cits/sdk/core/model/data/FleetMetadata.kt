/*
 * Holds fleet metadata (a type, a mutable label, and vehicle, driver and ADR details) and can turn
 * it into a JSON string. The nested classes only carry values. jsonString serializes the whole
 * object through Gson.
 */
package landeto.cits.sdk.core.model.data

import landeto.cits.sdk.core.interfaces.CITSLogger
import com.google.gson.Gson

data class FleetMetadata(
    val type: Int = 0,
    var label: String?,
    val vehicleParameters: VehicleParameters,
    val driverParameters: DriverParameters,
    val adr: ADR
) {

    data class VehicleParameters(
        val weight: Float,
        val height: Float,
        val width: Float,
        val axles: Int,
        val euroClass: Int,
        val licensePlate: String,
        val make: String,
        val model: String,
        val costPerKM: Float,
        val odometer: Int
    )

    data class DriverParameters(
        val firstName: String,
        val lastName: String,
        val phoneNumber: String,
        val languageCode: String
    )

    data class ADR(
        val dangerCode: String,
        val unNumber: String
    )

    /**
     * A new Gson is built on every read. Any exception during serialization is logged
     * and yields null rather than propagating.
     */
    val jsonString: String?
        get() {
            val gson = Gson()

            return try{
                gson.toJson(this)
            } catch(e: Exception) {
                CITSLogger.logError(TAG,"Error creating fleet metadata JSON string")
                null
            }
        }

    public companion object {
        /**
         * Tag passed to CITSLogger when serialization fails.
         */
        private const val TAG = "FleetMetaData"
    }
}
