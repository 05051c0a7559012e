/*
 * Holds a vehicle's hazard and UN identifiers, axle count and emission class, plus optional flags
 * and service-vehicle details that stay null unless given.
 */
package landeto.cits.sdk.core.model.request

data class VehicleMetaData(

    var hazardIdentificationNumber: String,
    var unNumber: String,
    var axlesCount: Short,
    var euroClass: Short,

    var sirenActivated: Boolean? = null,
    var lightBarActivated: Boolean? = null,
    var shareTripInformation: Boolean? = null,

    val fleetTripLogging: Boolean? = null,
    //Service Vehicle Data
    var serviceVehicleIsActive: Boolean? = null,
    var lineNumber: Short? = null,
    var busNumber: Short? = null,
    var agencyID: String? = null

)
