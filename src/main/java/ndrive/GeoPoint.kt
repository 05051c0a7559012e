/*
 * Holds a latitude and longitude as Floats and writes them into a StringBuilder as a bracketed
 * list that starts with a raw C token.
 */
package ndrive

import java.io.Serializable

class GeoPoint(val latitude: Float, val longitude: Float): TextAppendable, Serializable {
    override fun appendTo(builder: StringBuilder) {
        // Writes the C token, then latitude, then longitude inside brackets, with commas only
        // between items; ValueFormatter formats each item.
        val items = listOf(RawText("C"), latitude, longitude)
        builder.append("[")
        var count = 0
        for (item in items) {
            count++
            DistanceUtils.appendValue(item, builder)
            if (count < items.size) {
                builder.append(",")
            }
        }
        builder.append("]")
    }

    override fun appendIndented(builder: StringBuilder, indent: Int) = appendTo(builder)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeoPoint) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        return true
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    /**
     * Prints longitude before latitude, the reverse of the order appendTo uses.
     */
    override fun toString(): String = "$longitude,$latitude"
}
