/*
 * Declares opening a connection to a host and port, returning a KeyValueStore.
 */
package ndrive

interface ConnectionProvider : NavigationSettingsView {
    fun connect(host: String, port: Int): KeyValueStore

    /**
     * The layer's POI stats observer (getDisplayState, which POI layers answer with a
     * PoiStatsProvider), as the ads POI line reads it (DispatchAdapter kind 5).
     */
    fun poiStats(): PoiStatsProvider = getDisplayState() as PoiStatsProvider
}
