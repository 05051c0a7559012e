/*
 * Holds the route options of one trip and a repository of its trip list. The toggle methods push
 * changes to the shared RouteSettings through update. applyOptions copies a CalculationResult into
 * the local limit, avoidance and label fields and marks them loaded. The title is read from the
 * trip store on every access, so it follows later renames.
 */
package ndrive

class RouteOptions2(
    @JvmField val name: String,
    tripStore: TripStore,
    settings: RouteSettings,
    tripStorage: TripRepository,
    placeLookup: ModelProvider,
    addressBook: NavigationCallbacks,
    routeHistory: PoiManager,
    tripSettings: MapViewController,
    dispatcher: RouteDispatcher
) {
    /**
     * Built once per instance from the storage, lookup, address book, history and trip settings
     * passed to the constructor; none of these is kept as a field of its own.
     */
    @JvmField val routeStore =
        TripListRepository(tripStorage, placeLookup, addressBook, routeHistory, tripSettings)

    val host = tripStore

    val settings = settings

    val dispatcher = dispatcher

    @JvmField var widthLimit = 0f

    @JvmField var heightLimit = 0f

    @JvmField var weightLimit = 0f

    @JvmField var avoidTolls = false

    @JvmField var avoidMotorways = false

    @JvmField var avoidFerries = false

    @JvmField var label = ""

    /**
     * Stays false until applyOptions has run; nothing shown resets it.
     */
    var loaded = false

    val title: String
        get() = host.displayName()

    var items: List<UpdatePreference> = emptyList()


    fun setAvoidances(
        tolls: Boolean,
        motorways: Boolean,
        roads: Boolean
    ) {
        settings.update(
            RouteSettings.Option.Tolls(tolls),
            RouteSettings.Option.Motorways(motorways),
            RouteSettings.Option.Roads(roads)
        )
    }

    // Follows wrapped targets down to the innermost one; a wrapper without a target yields null
    fun unwrap(playerState: GeoPoint2?): GeoPoint2? {
        var playerState: GeoPoint2? = playerState
        while (true) {
            // A non-wrapper argument, null included, is returned unchanged, so the loop ends at
            // the first such value.
            if (playerState !is ImageTargetWrapper) {
                return playerState
            } else {
                playerState = playerState.source ?: return null
            }
        }
    }


    fun setTolls(set: Boolean) {
        settings.update(
            RouteSettings.Option.Charges(set)
        )
    }

    fun setMotorways(set: Boolean) {
        settings.update(RouteSettings.Option.Highways(set))
    }

    /**
     * Each avoid flag is true only when hasPositiveFloat reports a positive value for that
     * restriction type, and a missing number becomes 0, so the limits are never null.
     */
    fun applyOptions(options: CalculationResult) {
        avoidFerries = SharedHelpers.hasPositiveFloat(options, RouteRestrictionType.FERRIES)
        avoidMotorways = SharedHelpers.hasPositiveFloat(options, RouteRestrictionType.MOTORWAYS)
        avoidTolls = SharedHelpers.hasPositiveFloat(options, RouteRestrictionType.TOLLS)
        heightLimit = (options.totalDistance ?: 0.0f)
        widthLimit =  (options.totalTime ?: 0.0f)
        weightLimit = (options.totalTmcDelayTime ?: 0.0f)
        label = options.itineraryName ?: ""
        loaded = true
    }

}
