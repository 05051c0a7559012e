/*
 * Holds a map name and version, both non-null, each bound to a JSON key.
 */
package com.sysator.common.services.aidl.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MapVersionAidl(
        @Json(name = "name") val name: String,
        @Json(name = "version") val version: String
)
