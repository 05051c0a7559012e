/*
 * Holds a nearby school warning's id and its distance, read from JSON keys of the same names.
 */
package com.sysator.common.services.warnings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NearbySchoolWarning(@field:Json(name = "id") val id: String, @field:Json(name = "distance") val distance: Float)
