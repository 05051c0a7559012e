/*
 * Holds one traffic light's identifiers, time to green, color and arrow codes, and stop location.
 * Equality covers all six fields, and toString formats the time and the color and arrow codes
 * through helper functions.
 */
package ndrive

class TrafficLightInfo2(
    val id: String,
    val commonId: String,
    val timeToGreen: Int,
    @BaseArrowDirection val color: Int,
    @ArrowDirections val arrows: Int,
    val stopLocation: GeoPoint3
) {
    override fun toString(): String {
        return "NTrafficLight(id=" + this.id + ", commonID=" + this.commonId + ", timeToGreen=" + RecyclerViewUtils.formatTime(this.timeToGreen) + ", color=" + EnumConverters.trafficLightName(this.color) + ", arrows=" + CharSequenceUtils.formatArrows(this.arrows) + ", stopLocation=" + this.stopLocation + ')'
    }

    override fun hashCode(): Int {
        // Folds the same six fields that equals compares, multiplying the running total by 31
        // before each next field is added, ending with the stop location's hash.
        return stopLocation.hashCode() + ((ArrayUtils.hashOf(arrows) + ((ArrayUtils.hashOf(color) + (((HashUtils.combine(commonId, id.hashCode() * 31, 31) + ArrayUtils.hashOf(timeToGreen)) * 31)) * 31)) * 31))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TrafficLightInfo2) {
            return false
        }
        val light: TrafficLightInfo2 = other
        return this.id == light.id && this.commonId == light.commonId && this.timeToGreen == light.timeToGreen && this.color == light.color && this.arrows == light.arrows && this.stopLocation == light.stopLocation
    }
}
