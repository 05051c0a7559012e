/*
 * Holds one point of interest from an online search, each field bound to the JSON key in its
 * annotation; only image may be absent, defaulting to null.
 */
package ndrive

import com.google.gson.annotations.SerializedName as JsonField

data class OnlinePoisSearchResult(

	@field:JsonField("id")
	val id: String,

	@field:JsonField("name")
	val name: String,

	@field:JsonField("address")
	val address: String,

	@field:JsonField("image")
	val image: String? = null,

	@field:JsonField("categories")
	val categories: List<Category>,

	@field:JsonField("latitude")
	val latitude: Float,

	@field:JsonField("longitude")
	val longitude: Float,

	@field:JsonField("status")
	val status: String,

	@field:JsonField("yextId")
	val yextId: Int,
)
