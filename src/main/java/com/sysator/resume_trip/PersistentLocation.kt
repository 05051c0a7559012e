/*
 * Holds a latitude and longitude as non-null floats under same-named JSON keys.
 */
package com.sysator.resume_trip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersistentLocation(
        @field:Json(name = "latitude")
        val latitude: Float,
        @field:Json(name = "longitude")
        val longitude: Float
)
