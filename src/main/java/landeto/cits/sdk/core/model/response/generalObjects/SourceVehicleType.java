/*
 * Lists the broad categories of a source vehicle, from pedestrian to special, with UNKNOWN as a
 * catch-all; each constant carries a FieldLabel text.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import ndrive.FieldLabel;

public enum SourceVehicleType {
    @FieldLabel("Pedestrian")
    PEDESTRIAN,
    @FieldLabel("Bicycle")
    BICYCLE,
    @FieldLabel("Moto")
    MOTO,
    @FieldLabel("Car")
    CAR,
    @FieldLabel("Truck")
    TRUCK,
    @FieldLabel("Public Transport")
    PUBLIC_TRANSPORT,
    @FieldLabel("Special")
    SPECIAL,
    @FieldLabel("Unknown")
    UNKNOWN
}
