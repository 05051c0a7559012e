/*
 * Lists the finer categories a source vehicle can belong to; each constant is tagged with a
 * SerializedName holding its text form. Blank lines group related constants: cycles and mopeds,
 * motorcycles, trucks and goods, public transport, emergency services, customs, service vehicles,
 * and roadwork and safety cars.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import com.google.gson.annotations.SerializedName;

public enum SourceVehicleSubType {
    @SerializedName("Ordinary Bicycle")
    ORDINARY_BICYCLE,
    @SerializedName("E-Bicycle")
    E_BICYCLE,
    @SerializedName("Moped")
    MOPED,
    @SerializedName("Special Bike")
    SPECIAL_BIKE,

    @SerializedName("Motorcycle")
    MOTORCYCLE,

    /**
     * The label "Commercial" differs from the constant name COMMERCIAL_TRUCK, so the label and
     * name() cannot be used interchangeably here.
     */
    @SerializedName("Commercial")
    COMMERCIAL_TRUCK,
    @SerializedName("Heavy Truck")
    HEAVY_TRUCK,
    @SerializedName("Dangerous Goods")
    DANGEROUS_GOODS,
    @SerializedName("Special Goods")
    SPECIAL_GOODS,

    @SerializedName("Bus")
    BUS,
    @SerializedName("Tram")
    TRAM,
    @SerializedName("Train")
    TRAIN,
    @SerializedName("Metro")
    METRO,
    @SerializedName("Ferry")
    FERRY,

    @SerializedName("Emergency")
    EMERGENCY,
    @SerializedName("Ambulance")
    AMBULANCE,
    @SerializedName("Fire Brigade")
    FIRE_BRIGADE,
    @SerializedName("Police")
    POLICE,

    @SerializedName("Customs")
    CUSTOMS,

    @SerializedName("Service")
    SERVICE,
    @SerializedName("Road Rescue")
    ROAD_RESCUE,
    @SerializedName("Tow")
    TOW,
    @SerializedName("Road Inspector")
    ROAD_INSPECTOR,
    @SerializedName("Gritter Service")
    GRITTER_SERVICE,
    @SerializedName("Impact Attenuator")
    IMPACT_ATTENUATOR,
    @SerializedName("Mower")
    MOWER,
    @SerializedName("Funeral")
    FUNERAL,
    @SerializedName("Military")
    MILITARY,

    @SerializedName("Roadwork")
    ROADWORK,
    /**
     * SAFETY_CAR is the last constant, so adding entries after it keeps the existing ordinal
     * values unchanged.
     */
    @SerializedName("Safety Car")
    SAFETY_CAR
}
