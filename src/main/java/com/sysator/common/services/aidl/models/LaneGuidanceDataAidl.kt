/*
 * Defines the two kinds of lane-guidance element, Lane and Divider, under one sealed parent, so a
 * when over a LaneGuidanceDataAidl can cover both cases exhaustively. Each has its own generated
 * adapter.
 */
package com.sysator.common.services.aidl.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class LaneGuidanceDataAidl {
    /**
     * Lane requires both direction lists and negative_flow; types and forming_ending become empty
     * lists when absent from the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class Lane(
        @Json(name = "active_directions") val activeDirections: List<String>,
        @Json(name = "inactive_directions") val inactiveDirections: List<String>,
        @Json(name = "types") val type: List<String> = emptyList(),
        @Json(name = "forming_ending") val formingEnding: List<String> = emptyList(),
        @Json(name = "negative_flow") val negativeFlow: Boolean
    ) :
        LaneGuidanceDataAidl()

    @JsonClass(generateAdapter = true)
    data class Divider(
        @Json(name = "divider") val divider: String,
        @Json(name = "is_active") val isActive: Boolean
    ) :
        LaneGuidanceDataAidl()
}
