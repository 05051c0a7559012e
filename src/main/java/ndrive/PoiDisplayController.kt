/*
 * Drives a native POI layer object through named method calls. It creates a stats observer client,
 * sends a fixed overlap style and passes on maps of category visibility.
 */
package ndrive

open class PoiDisplayController(
    controllerContext: EventListener,
    name: String,
    callback: Cor3Mux
) :
    RpcCall(controllerContext, name, callback), NavigationSettingsView {
    final override fun getDisplayState(): PoiStatsProvider {
        // Throws RuntimeException when the native CreateStatsObserver call reports failure, so
        // callers never get a provider back without a working observer.
        return if (executeForBoolean("CreateStatsObserver", RawText("StatsObserver"))) {
            StatsObserverClient(this, transport)
        } else {
            throw RuntimeException("Unable to create pois stats observer")
        }
    }

    override fun applyStyle(
        z: Boolean, z1: Boolean, z2: Boolean, f: Float, integer: Int?
    ) {
        val ys = arrayOf<Pair<String, Any?>>(
            "hide_content" to false,
            "allow_poi_overlaps" to false,
            "allow_non_poi_overlaps" to true,
            "overlap_detection_scale" to 1.0f
        )
        // The pairs are spread into one map keyed by setting name and sent in a single Set call.
        executeFireAndForget("Set", mapOf(*ys))
    }

    final override fun applyFeatures(hashMap: Map<String, Boolean>) {
        // Uses the WithoutHierarchy native call, while applyOverrides uses plain
        // SetCategoriesVisibility.
        executeFireAndForget("SetCategoriesVisibilityWithoutHierarchy", hashMap)
    }

    final override fun applyOverrides(hashMap: Map<String, Boolean>) {
        executeFireAndForget("SetCategoriesVisibility", hashMap)
    }
}
