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
}
