/*
 * Holds one indexed entry: its id, a point, an optional category, distance and rank, and raw JSON
 * data.
 */
package ndrive

import org.json.JSONObject
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

data class IndexedItem(
    @JvmField val id: String,
    @JvmField val coordinate: GeoPoint,
    @JvmField val categoryId: String?,
    val distance: Float?,
    val rank: Long?,
    @JvmField @Transient val data: JSONObject
): Serializable {
    private fun writeObject(output: ObjectOutputStream) {
        output.defaultWriteObject()
        output.writeObject(data.toString())
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        IndexedItem::class.java.getDeclaredField("data")
            .apply { isAccessible = true }
            .set(this, JSONObject(input.readObject() as String))
    }
}
