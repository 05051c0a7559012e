/*
 * The app's boot service (the BootController the component hands out). Application.onCreate calls
 * initialize, which keeps the application and has the component fill the services below. start runs
 * the boot sequence (InitTask: storage, native core, caches, layers, fonts, then every service in a
 * fixed order) once, off the main thread; its BootResult, or a FATAL_ERROR result when the sequence
 * throws, goes to resultRelay, which getState replays to every subscriber.
 */
package ndrive;

import android.app.ActivityManager;
import android.content.Context;

import com.sysator.app.Application;

import java.util.concurrent.Callable;

public final class MapInitializer implements BootController {
    public final Logger2 logger = AppLog.tagFor(MapInitializer.class).build();
    /** The application given to initialize; boot results are relayed only once it is set. */
    public Application controller;
    /** The boot outcome, held for late subscribers. */
    public final BehaviorRelay<BootResult> resultRelay = BehaviorRelay.createEmpty();
    /** Set by the boot sequence once the native core is up; it is initialized at most once. */
    public boolean cor3Initialized = false;
    public boolean started = false;

    // --- Injected (AppComponent.inject(MapInitializer)) ----------------------------------------
    public ConnectivityListener taggingService;
    public Cor3Mux cor3Mux;
    public PlaceSearchService cor3SearchService;
    public MapView2 mapService;
    public MapCenterService mapCenterService;
    public Context context;
    public RouteRepository favoritesService;
    public TaskRepository recentsService;
    public ReportScheduler cloudSyncService;
    public SearchSource onlineSearchAggregator;
    public MapViewController routeCalculationService;
    public CacheManager warningService;
    public UpdateService cor3Client;
    public SubscriptionManager tripService;
    public NavigationState locationService;
    public ActivityManager activityManager;
    public MapRenderer mapStyleController;
    public StorageState storageService;
    public MapTitled trafficService;
    public FallbackStorage audioService;
    public KeyboardHelper keyboardHelper;
    public ResourceProvider unitsFormatter;
    public Preferences settingsService;
    public LicenseService licenseService;
    public NavigationController navigationService;
    public AdBannerManager adsService;
    public SessionManager remoteConfigService;
    public FileCacheStore helpCenterService;
    public VoiceSettings voiceSettings;
    public ActivityListener reminderService;
    public ItemRepository locatorService;
    public DeepLinkHandler externalLinkService;
    public DataUpdateService dataUpdateService;
    public SpeedometerService speedometerService;
    public Executable locationSharingService;
    public Refreshable routeExportService;
    public NotificationController notificationChannels;
    public TripResumeHelper routeRecoveryService;
    public PoiManager routeSummaryFormatter;
    public Releasable adsPoisService;
    public MonitoringPresenter wdwSession;
    public ItemListView wdwService;
    public DebugStore debugToolsService;
    public NavigationSettings navigationSettings;
    public SafetyCamerasService safetyCamerasService;
    public SafetyAlertsService safetyAlertsService;
    public SearchListener safetyCamerasDatabase;
    // --- End Injected ----------------------------------------------------------------------------

    // --- The boot sequence's names (InitTask), set from the injected services in initialize ------
    public MapView2 mapView;
    public StorageState storage;
    public Preferences settings;
    public Cor3Mux mux;
    public UpdateService tileCache;
    public UpdateService dataSource;
    public AssetSource layers;
    public SubscriptionManager tracker;
    public LicenseService repository;
    public CacheManager fontLoader;
    public NavigationController eventHub;
    public PoiManager listener;
    public MapRenderer tileLoader;
    public FileCacheStore labelCache;
    public DeepLinkHandler symbolLoader;
    public TripResumeHelper routeStore;
    public PlaceSearchService poiStore;
    public RouteRepository favourites;
    public ConnectivityListener errorReporter;
    public TaskRepository signposts;
    public ItemRepository markerStore;
    public CategoryPoiSource offlineStore;
    public MapTitled trafficStore;
    public SessionManager weatherLoader;
    public SafetyCamerasService cameraStore;
    public SpeedometerService speedCache;
    public NavigationSettings compassHelper;
    public NavigationState gpsManager;
    public StartBinder pathStore;
    public DataUpdateService alarmManager;
    public MapCenterService compassStore;
    public SearchSource searchIndex;
    public SearchListener placeStore;
    public ScreenBinder mapLayerStore;
    public MonitoringPresenter geoCoder;
    public MapViewController routePlanner;
    public NotificationController notifier;
    public ReportScheduler backgroundSync;
    public SafetyAlertsService trafficAlerts;

    @Override
    public final void initialize(Application application) {
        controller = application;
        Application.component.inject(this);
        // The component fills the services under their own names; the boot sequence reads them
        // under these.
        mapView = mapService;
        storage = storageService;
        settings = settingsService;
        mux = cor3Mux;
        tileCache = cor3Client;
        // The core client both opens (tileCache) and serves the version label and font families
        // (dataSource): CallbackRouter kind 2 tags the loaded String as "core_version".
        dataSource = cor3Client;
        tracker = tripService;
        // The APK's assets (audioService: the voice engine's and fragments' FallbackStorage): the
        // required engine assets, the bundled map files and the fonts folder.
        layers = (AssetSource) audioService;
        repository = licenseService;
        // check(context) is the only Context -> boolean step among the services: the voice
        // manager's start, which nothing else calls. Navigation then gets the voice prompter
        // (setSort(PoiManager), likewise called nowhere else).
        fontLoader = warningService;
        eventHub = navigationService;
        listener = routeSummaryFormatter;
        tileLoader = mapStyleController;
        labelCache = helpCenterService;
        symbolLoader = externalLinkService;
        routeStore = routeRecoveryService;
        poiStore = cor3SearchService;
        favourites = favoritesService;
        errorReporter = taggingService;
        signposts = recentsService;
        markerStore = locatorService;
        // The ads POIs service is a CategoryPoiSource (AdsPoisLineController): the boot sequence starts it.
        offlineStore = (CategoryPoiSource) adsPoisService;
        trafficStore = trafficService;
        weatherLoader = remoteConfigService;
        cameraStore = safetyCamerasService;
        speedCache = speedometerService;
        compassHelper = navigationSettings;
        gpsManager = locationService;
        // LocationSharingServiceFactory kind 0 builds a StartBinder, RouteExportServiceFactory a
        // ScreenBinder: the boot sequence starts them under their own names.
        pathStore = (StartBinder) locationSharingService;
        alarmManager = dataUpdateService;
        compassStore = mapCenterService;
        searchIndex = onlineSearchAggregator;
        placeStore = safetyCamerasDatabase;
        mapLayerStore = (ScreenBinder) routeExportService;
        routePlanner = routeCalculationService;
        notifier = notificationChannels;
        backgroundSync = cloudSyncService;
        trafficAlerts = safetyAlertsService;
        geoCoder = wdwSession;
    }

    @Override
    public final void start() {
        if (started) {
            return;
        }
        started = true;
        @SuppressWarnings("unchecked")
        Callable<BootResult> bootSequence = new InitTask(this, 2);
        Flowable.fromCallable(bootSequence)
                .subscribeOn(SchedulerHolder.io())
                .subscribe(new FragmentResultConsumer(this, 2), error -> {
                    logger.errorWithThrowable(error, "Boot Error");
                    resultRelay.accept(new BootResult(BootError.FATAL_ERROR));
                });
    }

    /**
     * The boot outcome: the result of the last run, replayed to each subscriber, or the result of
     * the run started later.
     */
    @Override
    public final Flowable<BootResult> getState() {
        return Flowable.fromObservable(resultRelay.first());
    }

    /**
     * True while the boot sequence has not been started: MainActivity then leaves the map engine
     * alone (no GL resume, no subscriptions, no key handling).
     */
    @Override
    public final boolean isReady() {
        return !started;
    }

    /** True when the native core is already running, so the boot sequence must not start it again. */
    public final boolean isInitSkipped() {
        return cor3Initialized;
    }
}
