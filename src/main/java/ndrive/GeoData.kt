/*
 * The "geo_data" block of an online POI's details: the main coordinates and, when the place has
 * one, an alternate pair. Compared by value, as OnlinePoisDetailsResult's equals needs.
 * The JSON keys are inferred from the property names (the server schema is not in the sources).
 */
package ndrive

import com.google.gson.annotations.SerializedName

data class GeoData(
    @field:SerializedName("latitude")
    val latitude: Double = 0.0,

    @field:SerializedName("longitude")
    val longitude: Double = 0.0,

    @field:SerializedName("alt_latitude")
    val altLatitude: Double? = null,

    @field:SerializedName("alt_longitude")
    val altLongitude: Double? = null
)
