/*
 * Holds one indexed entry: its id, a point, an optional category, distance and rank, and raw JSON
 * data.
 */
package ndrive

import org.json.JSONObject
import java.io.Serializable

data class IndexedItem(
    @JvmField val id: String,
    @JvmField val coordinate: GeoPoint,
    @JvmField val categoryId: String?,
    val distance: Float?,
    val rank: Long?,
    @JvmField val data: JSONObject
): Serializable
