/*
 * Response wrapping a success flag, an integer type and a single BMTruckParking.
 */
package landeto.cits.sdk.core.model.response.fleet.parking

import landeto.cits.sdk.core.model.data.BMTruckParking

data class TruckParkingByIdResponse(val success: Boolean, val type: Int, val parking: BMTruckParking)
