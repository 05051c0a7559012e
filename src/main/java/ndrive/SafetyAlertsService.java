/*
 * The safety alerts service the component shares (safetyAlertsServiceProvider): ProviderFactory2
 * kind 0 builds it from the safety cameras service, downloader and database, the map center
 * service, the location service, the units formatter and the route summary formatter; the boot
 * sequence, the WDW service and the warning presenter (as its WarningModel, which the first
 * commit's inject body fills from this service) receive it.
 */
package ndrive;

public final class SafetyAlertsService implements WarningModel, SoundPlayer {
    public final SafetyCamerasService safetyCamerasService;
    public final SafetyCamerasDownloader safetyCamerasDownloader;
    public final SearchListener safetyCamerasDatabase;
    public final MapCenterService mapCenterService;
    public final NavigationState locationService;
    public final ResourceProvider unitsFormatter;
    public final PoiManager routeSummaryFormatter;

    public SafetyAlertsService(SafetyCamerasService safetyCamerasService, SafetyCamerasDownloader safetyCamerasDownloader, SearchListener safetyCamerasDatabase, MapCenterService mapCenterService, NavigationState locationService, ResourceProvider unitsFormatter, PoiManager routeSummaryFormatter) {
        this.safetyCamerasService = safetyCamerasService;
        this.safetyCamerasDownloader = safetyCamerasDownloader;
        this.safetyCamerasDatabase = safetyCamerasDatabase;
        this.mapCenterService = mapCenterService;
        this.locationService = locationService;
        this.unitsFormatter = unitsFormatter;
        this.routeSummaryFormatter = routeSummaryFormatter;
    }

    /** Whether the warnings run (map ready or app in the background) and whether the warning screen is busy, as the warning presenter last set them. */
    public boolean active;
    public boolean busy;

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /**
     * The hazard ahead, absent while there is none: the connected-vehicle (C-ITS) hazards and traffic
     * lights of the traffic event repository once init has started it (TrailManager, the hazard sink
     * of that repository, draws the same hazards).
     */
    public final io.reactivex.rxjava3.processors.BehaviorProcessor<Optional2<RouteHazard>> hazard =
            io.reactivex.rxjava3.processors.BehaviorProcessor.createDefault(Optional2.absent());

    @Override
    public Observable2<Optional2<RouteHazard>> currentHazard() {
        return Observable2.fromRx(hazard);
    }

    /** Each change of the hazard ahead after the current one. */
    @Override
    public Observable2<Optional2<RouteHazard>> hazardEvents() {
        return Observable2.fromRx(hazard.skip(1));
    }

    /** The warning flags stored by key (a WDW warning id: the user's confirm or reject). guess: kept in memory, no store is named. */
    public final java.util.Map<String, Boolean> warningFlags = new java.util.concurrent.ConcurrentHashMap<>();

    @Override
    public ResultStream<?> update(String key, boolean value) {
        return ResultStream.fromCallable(() -> { warningFlags.put(key, value); return value; });
    }

    /**
     * As the WDW warning presenter's SoundPlayer (WdwServiceFactory). guess: by its place among the
     * factory's providers and its shape: each hazard event is the change signal, and the user's
     * confirm or reject of a warning id is stored like a warning flag (update), on the background
     * pool as ActionDispatcher runs it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Observable2<Object> changes() {
        return (Observable2<Object>) (Observable2<?>) hazardEvents();
    }

    @Override
    public SoundPlayer.Request show(String wdwId, boolean confirmed) {
        return () -> update(wdwId, confirmed).runOn(AppSchedulers.BACKGROUND).subscribe();
    }

    /** The traffic event repository over the C-ITS client (component: trafficEventRepositoryProvider). */
    public javax.inject.Provider<? extends TrafficEventApi> trafficEvents;

    /**
     * Run once by the boot sequence (InitTask): starts the traffic event repository and follows its
     * first hazard as the hazard ahead, on the main thread the warning screen draws on.
     */
    public final void init() {
        TrafficEventApi events = trafficEvents.get();
        events.start();
        Observable2.fromRx(events.observeEvents()).observeOn(AppSchedulers.main).subscribe(hazard::onNext);
    }
}
