/*
 * Holds a latitude and longitude as non-null floats under same-named JSON keys.
 */
package com.sysator.resume_trip

import ndrive.Json
import ndrive.JsonClass

@JsonClass(generateAdapter = true)
data class PersistentLocation(
        @field:Json(name = "latitude")
        val latitude: Float,
        @field:Json(name = "longitude")
        val longitude: Float
)
