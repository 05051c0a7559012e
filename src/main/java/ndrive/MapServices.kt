/*
 * Declares one accessor per service, each returning its own command or API object, so callers
 * reach every service through one interface.
 */
package ndrive

interface MapServices {

    fun routeCommands(): RouteCommands

    fun tileSource(): TileSource

    fun placesApi(): PlacesApi

    fun poiStore(): PoiStore

    fun billingApi(): BillingApi

    fun remoteService(): RemoteService3

    fun crashTestService(): LanguageProvider

    fun mapCommands(): MapCommands

    fun addressSearchApi(): AddressSearchApi

    /** The engine's traffic layer module (FontLoader hands it out as its settings state). */
    fun traffic(): SettingsState

    /** The engine's navigation module, which creates the navigation monitor. */
    fun navigation(): NavigationMonitorSource
}
