/*
 * Lists the broad categories of a source vehicle, from pedestrian to special, with UNKNOWN as a
 * catch-all; each constant carries a SerializedName text.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import com.google.gson.annotations.SerializedName;

public enum SourceVehicleType {
    @SerializedName("Pedestrian")
    PEDESTRIAN,
    @SerializedName("Bicycle")
    BICYCLE,
    @SerializedName("Moto")
    MOTO,
    @SerializedName("Car")
    CAR,
    @SerializedName("Truck")
    TRUCK,
    @SerializedName("Public Transport")
    PUBLIC_TRANSPORT,
    @SerializedName("Special")
    SPECIAL,
    @SerializedName("Unknown")
    UNKNOWN
}
