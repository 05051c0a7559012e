/*
 * Sends map overlay style options to the map service as one "Set" command of named values, using
 * the connection and settings the base controller was built with.
 */
package ndrive

class MapOverlayOptionsCommand(
    connection: EventListener,
    s: String,
    xj: Cor3Mux,
) : PoiDisplayController(connection, s, xj), Marker9 {

    override fun applyStyle(
        hideContent: Boolean,
        allowPoiOverlaps: Boolean,
        allowNonPoiOverlaps: Boolean,
        overlapDetectionScale: Float,
        maxZoomLevel: Int?
    ) {
        // Each option becomes a named pair, so a null maxZoomLevel is still placed in the array
        // under its key rather than left out.
        executeFireAndForget("Set", arrayOf<Any?>(mapOf(*arrayOf<Pair<*, *>>(
            Pair("hide_content", hideContent),
            Pair("allow_poi_overlaps", allowPoiOverlaps),
            Pair("allow_non_poi_overlaps", allowNonPoiOverlaps),
            Pair("overlap_detection_scale", overlapDetectionScale),
            Pair("max_zoom_level", maxZoomLevel)
        ))))
    }
}
