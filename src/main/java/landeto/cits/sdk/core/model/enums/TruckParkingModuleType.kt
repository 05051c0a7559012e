/*
 * Maps truck parking codes 1 and 2 to constants; other values give null.
 */
package landeto.cits.sdk.core.model.enums

enum class TruckParkingModuleType(val type: Int) {
    TRUCK_PARKING_LIST(1),
    TRUCK_PARKING(2);

    companion object {
        fun fromInt(value: Int) = TruckParkingModuleType.values().find { it.type == value }
    }

}
