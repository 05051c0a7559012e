/*
 * Holds one indexed entry: its id, a point, an optional category, distance and rank, and raw JSON
 * data.
 */
package ndrive

import org.json.JSONObject
import java.io.Serializable

data class IndexedItem(
    val id: String,
    val coordinate: GeoPoint,
    val categoryId: String?,
    val distance: Float?,
    val rank: Long?,
    val data: JSONObject
): Serializable
