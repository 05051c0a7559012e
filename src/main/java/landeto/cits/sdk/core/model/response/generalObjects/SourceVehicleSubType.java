/*
 * Lists the finer categories a source vehicle can belong to; each constant is tagged with a
 * FieldLabel holding its text form. Blank lines group related constants: cycles and mopeds,
 * motorcycles, trucks and goods, public transport, emergency services, customs, service vehicles,
 * and roadwork and safety cars.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import ndrive.FieldLabel;

public enum SourceVehicleSubType {
    @FieldLabel("Ordinary Bicycle")
    ORDINARY_BICYCLE,
    @FieldLabel("E-Bicycle")
    E_BICYCLE,
    @FieldLabel("Moped")
    MOPED,
    @FieldLabel("Special Bike")
    SPECIAL_BIKE,

    @FieldLabel("Motorcycle")
    MOTORCYCLE,

    /**
     * The label "Commercial" differs from the constant name COMMERCIAL_TRUCK, so the label and
     * name() cannot be used interchangeably here.
     */
    @FieldLabel("Commercial")
    COMMERCIAL_TRUCK,
    @FieldLabel("Heavy Truck")
    HEAVY_TRUCK,
    @FieldLabel("Dangerous Goods")
    DANGEROUS_GOODS,
    @FieldLabel("Special Goods")
    SPECIAL_GOODS,

    @FieldLabel("Bus")
    BUS,
    @FieldLabel("Tram")
    TRAM,
    @FieldLabel("Train")
    TRAIN,
    @FieldLabel("Metro")
    METRO,
    @FieldLabel("Ferry")
    FERRY,

    @FieldLabel("Emergency")
    EMERGENCY,
    @FieldLabel("Ambulance")
    AMBULANCE,
    @FieldLabel("Fire Brigade")
    FIRE_BRIGADE,
    @FieldLabel("Police")
    POLICE,

    @FieldLabel("Customs")
    CUSTOMS,

    @FieldLabel("Service")
    SERVICE,
    @FieldLabel("Road Rescue")
    ROAD_RESCUE,
    @FieldLabel("Tow")
    TOW,
    @FieldLabel("Road Inspector")
    ROAD_INSPECTOR,
    @FieldLabel("Gritter Service")
    GRITTER_SERVICE,
    @FieldLabel("Impact Attenuator")
    IMPACT_ATTENUATOR,
    @FieldLabel("Mower")
    MOWER,
    @FieldLabel("Funeral")
    FUNERAL,
    @FieldLabel("Military")
    MILITARY,

    @FieldLabel("Roadwork")
    ROADWORK,
    /**
     * SAFETY_CAR is the last constant, so adding entries after it keeps the existing ordinal
     * values unchanged.
     */
    @FieldLabel("Safety Car")
    SAFETY_CAR
}
