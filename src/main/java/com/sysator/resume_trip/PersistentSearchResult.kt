/*
 * Holds a location record: identifiers, source and kind codes, map and routing coordinates,
 * address parts, contact lists, category, icon, timestamp and notes. Being Serializable, it can go
 * through java.io serialization, and each property's JSON key comes from its Json annotation.
 * Those keys are mostly snake_case, but lastUpdate keeps its camelCase name. Only sourceCode and
 * kindCode have no default, so they are the only properties a caller or the JSON must supply.
 * Every other property falls back to null, an empty list or false.
 */
package com.sysator.resume_trip

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keep the property order in step with PersistentSearchResultJsonAdapter, whose options list, mask
 * bits and reflective constructor parameter list all follow this declaration order.
 */
@JsonClass(generateAdapter = true)
data class PersistentSearchResult(
        @field:Json(name = "id")
        val id: String? = null,
        @field:Json(name = "original_id")
        val originalId: String? = null,
        @field:Json(name = "source_code")
        val sourceCode: String,
        @field:Json(name = "original_source_code")
        val originalSourceCode: String? = null,
        @field:Json(name = "map_coordinate")
        val mapCoordinate: PersistentLocation? = null,
        @field:Json(name = "routing_coordinate")
        val routingCoordinate: PersistentLocation? = null,
        @field:Json(name = "distance")
        val distance: Float? = null,
        @field:Json(name = "name")
        val name: String? = null,
        @field:Json(name = "street_name")
        val streetName: String? = null,
        @field:Json(name = "house_number")
        val houseNumber: String? = null,
        @field:Json(name = "original_name")
        val originalName: String? = null,
        @field:Json(name = "parent_name")
        val parentName: String? = null,
        @field:Json(name = "address")
        val address: String? = null,
        @field:Json(name = "detailed_address")
        val detailedAddress: String? = null,
        @field:Json(name = "description")
        val description: String? = null,
        @field:Json(name = "direction")
        val direction: Float? = null,
        @field:Json(name = "phones")
        val phones: List<String> = listOf(),
        @field:Json(name = "websites")
        val websites: List<String> = listOf(),
        @field:Json(name = "emails")
        val emails: List<String> = listOf(),
        @field:Json(name = "kind_code")
        val kindCode: String,
        @field:Json(name = "poi_category")
        val poiCategory: String? = null,
        @field:Json(name = "icon_url")
        val iconUrl: String? = null,
        @field:Json(name = "my_location")
        val isMyLocation: Boolean = false,
        @field:Json(name = "lastUpdate")
        val lastUpdate: Long? = null,
        @field:Json(name = "notes")
        val notes: String? = null
) : Serializable
