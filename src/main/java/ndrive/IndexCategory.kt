/*
 * A category of the search index: its identifier, and the optional data object the index sent
 * with it (null when there was none or it was not valid JSON).
 */
package ndrive

import org.json.JSONObject

data class IndexCategory(
    @JvmField val identifier: String,
    @JvmField val data: JSONObject?
)
