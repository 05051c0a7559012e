/*
 * Holds a ghost-driver hazard: an id, an event type and an optional list of coordinates. It
 * exposes them through the RouteHazard accessors. Value equality and hashing cover all three
 * fields.
 */
package ndrive

class GhostDriverWarning(
   @JvmField val id: String,
   @JvmField val type: RoadEventType,
   @JvmField val coordinates: List<GeoPoint3>?
) : RouteHazard() {

   override val name: String get() {
      return this.id
   }

   override val kind: RoadEventType get() {
      return this.type
   }

   override val segments: List<GeoPoint3>? get() {
      return this.coordinates
   }

   override fun hashCode(): Int {
      // The hash is (id*31 + type)*31 + coords, with null coords counting as 0. For example, id
      // hash 1, type hash 2 and null coords give (31 + 2)*31 = 1023.
      return (this.id.hashCode() * 31 + this.type.hashCode()) * 31 + (this.coordinates?.hashCode() ?: 0)
   }

   override fun toString(): String {
      val builder = StringBuilder("NGhostDriverWarning(id=")
      builder.append(this.id)
      builder.append(", type=")
      builder.append(this.type)
      builder.append(", coordinates=")
      builder.append(this.coordinates)
      builder.append(')')
      return builder.toString()
   }

   override operator fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is GhostDriverWarning) {
         return false
      } else if (this.id != other.id) {
         return false
      } else if (this.type != other.type) {
         return false
      } else if (this.coordinates != other.coordinates) {
         return false
      } else {
         return true
      }
   }
}
