/*
 * Response holding a success flag, an integer type and a list of BMTruckParking entries.
 */
package landeto.cits.sdk.core.model.response.fleet.parking

import landeto.cits.sdk.core.model.data.BMTruckParking

data class TruckParkingsInRangeResponse(
    val success: Boolean,
    val type: Int,
    val parkings: List<BMTruckParking>
)
