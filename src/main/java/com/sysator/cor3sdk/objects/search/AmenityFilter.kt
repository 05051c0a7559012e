/*
 * A serializable search filter that names an amenity and, optionally, one of its options. optionId
 * defaults to null.
 */
package com.sysator.cor3sdk.objects.search

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmenityFilter(@field:Json(name = "amenityId") val amenityId: String,
                         @field:Json(name = "optionId") val optionId: String? = null) : Serializable
