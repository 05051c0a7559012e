/*
 * Builds the navigation session's sources one at a time, keeping each in a nullable field that
 * later loaders read. Each load method puts a stub in its field when its request or plan feature
 * is disabled, and otherwise builds the real source. Order matters, because loaders pass along
 * fields that earlier calls filled in: loadPermission, then loadServiceHost, then
 * loadTrafficSource, loadRouteData, loadLocationSource and loadSignalSource, and loadConfig last.
 * A field that is still null when a later loader runs is passed on as null.
 */
package ndrive

import android.content.Context

/**
 * Asynchronously loads all required components
 */
class StartupLoader(val context: Context) {
    /**
     * Every field stays null until its load method runs; callers of awaitReady and loadConfig see
     * whatever has been filled in by then.
     */
    var notificationSource: NotificationSource? = null
    var routeSource: RemoteRepository? = null
    var locationSource: ActionResolver? = null
    var routeData: RouteData? = null
    var signalSource: SessionSignalSource? = null
    var commonSource: CommonSource? = null
    var sessionConfig: SessionConfig? = null
    var trafficSource: TrafficSource? = null

    var dispatcher: DispatcherHolder = DispatcherHolder

    /**
     * The eighth source ChecksCoroutine checks, beside the seven it names as they are here. guess:
     * the one field it does not name, notificationSource.
     */
    val mapSource: NotificationSource? get() = notificationSource

    /**
     * Returns early once set, so only the first request counts; PermissionDenied results both when
     * disabled and when hasPermission(context) is false.
     */
    suspend fun loadPermission(request: PermissionRequest) {
        if (notificationSource != null) return
        notificationSource = when {
            !request.enabled -> PermissionDenied()
            else -> {
                val permissionCheck = NotificationPermissionCheck()
                when (permissionCheck.hasPermission(context)) {
                    true -> permissionCheck
                    false -> PermissionDenied()
                }
            }
        }
    }

    /**
     * Unlike the guarded loaders, this overwrites signalSource on every call; it reads
     * notificationSource and routeData as they stand at call time.
     */
    suspend fun loadSignalSource(request: SignalRequest) {
        signalSource = when {
            !request.enabled -> SignalSourceStub()
            else -> {
                val loader = SignalSourceLoader.loader
                loader.load(context, notificationSource, routeData, request)
            }
        }
    }

    suspend fun loadCommonSource(plan: RoutePlan) {
        commonSource = when  {
            !plan.commonFeature.enabled -> CommonSourceStub()
            else -> {
                val loader = CommonSourceLoader.loader
                loader.loadCommonSource(plan, notificationSource)
            }
        }
    }

    suspend fun loadTrafficSource(request: TrafficRequest) {
        trafficSource = when {
            !request.enabled -> TrafficSourceStub()
            else -> {
                val loader = TrafficSourceLoader.loader
                // Passes routeSource, so loadServiceHost must run first for the traffic loader to
                // receive a non-null repository.
                loader.load(context, request, notificationSource, routeSource)
            }
        }
    }

    suspend fun loadLocationSource(request: LocationRequest) {
        // Guarded like loadPermission, so the ItemSyncManager keeps the notificationSource and
        // routeSource captured on the first enabled call.
        if (locationSource != null) return
        locationSource = when {
            !request.enabled -> LocationSourceStub()
            else -> {
                val resolver = ActionResolverImpl()
                resolver.syncManager = ItemSyncManager(notificationSource, routeSource, request)
                resolver
            }
        }
    }

    suspend fun loadRouteData(request: RouteRequest) {
        routeData = when {
            !request.enabled -> RouteDataStub()
            else -> {
                val loader = RouteSourceLoader.loader
                // Depends on trafficSource and routeSource already being loaded; whichever is
                // still null is passed as null.
                loader.loadRouteData(context, request, notificationSource, trafficSource, routeSource)
            }
        }
    }

    suspend fun loadServiceHost(plan: RoutePlan) {
        if (routeSource != null) return
        routeSource = when {
            // A stub is also chosen when invoking dispatcher returns false, even if the service
            // feature is enabled.
            !plan.serviceFeature.enabled || !dispatcher() -> RemoteRepositoryStub()
            else -> {
                val loader = ServiceHostLoader(context, plan, notificationSource)
                val endpoint = plan.serviceEndpoint
                // A configured endpoint takes precedence over the default host
                if (endpoint != null && endpoint.enabled) {
                    ServiceConnector.connect(loader.connection, ConnectionOptions(), EndpointConnectAction(endpoint, 0), endpoint.host, EndpointErrorAction(endpoint, 0))
                } else {
                    ServiceConnector.connect(loader.connection, ConnectionOptions(), HostConnectAction(loader, 0), "service-host.example", DefaultHostCallback)
                }
                // In both branches the ServiceHostLoader itself becomes routeSource; only the
                // connect target and callbacks differ.
                loader
            }
        }
    }

    suspend fun awaitReady(): Boolean {
        // Hands this loader to ReadinessCheck and returns whatever runScoped reports.
        return runScoped(ReadinessCheck(this, null))
    }

    suspend fun loadConfig(plan: RoutePlan) {
        // The factory receives every other field, so this should run after all other loaders.
        sessionConfig = when {
            !plan.sessionFeature.enabled -> SessionConfigStub()
            else -> CitsRouteSource.factory.create(context, plan, routeSource, notificationSource, routeData, signalSource, locationSource, trafficSource)
        }
    }
}
