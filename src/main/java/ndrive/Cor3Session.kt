/*
 * The cor3 session: the native engine's modules over one Cor3Mux transport. Each module is an
 * RpcCall object naming its engine module (Trails, Licensing, Routing, Environment, Search,
 * IndexManager, Traffic, Navigation, MapView); each is made once and handed out by its MapServices accessor.
 */
package ndrive

class Cor3Session(private val mux: Cor3Mux) : MapServices {

    private val trails by lazy { TrailService(mux) }
    private val licensing by lazy { LicensingApi(mux) }
    private val routing by lazy { RoutingClient(mux) }
    private val environment by lazy { NativeEnvironmentModule(mux) }
    private val search by lazy { SearchService(mux) }
    private val indexManager by lazy { SearchIndexManager(mux) }
    private val trafficLayer by lazy { TrafficLayerController(mux) }
    private val navigationModule by lazy { NavigationMonitorProvider(mux) }
    private val mapViews by lazy { MapViewModule(mux) }

    override fun tileSource(): TileSource = mapViews

    // No caller uses these two modules and nothing implements them.
    override fun routeCommands(): RouteCommands = throw UnsupportedOperationException("route commands module unknown")

    override fun mapCommands(): MapCommands = throw UnsupportedOperationException("map commands module unknown")

    override fun placesApi(): PlacesApi = indexManager

    override fun poiStore(): PoiStore = trails

    override fun billingApi(): BillingApi = licensing

    override fun remoteService(): RemoteService3 = routing

    override fun crashTestService(): LanguageProvider = environment

    override fun addressSearchApi(): AddressSearchApi = search

    override fun traffic(): SettingsState = trafficLayer

    override fun navigation(): NavigationMonitorSource = navigationModule
}
