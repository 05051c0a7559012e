/*
 * Builds the application's object graph once and then hands its parts to Android components,
 * presenters and native bridges. The constructor wires more than a hundred providers in dependency
 * order. Each provider comes from a factory that gets the shared AppModule and the providers it
 * needs, so each line may use only fields assigned above it. The inject overloads, one per target
 * type, copy provider values into the target's public fields. The test methods return single
 * provider values directly. The vibrator, the activity manager and the notification manager are
 * looked up on each request rather than kept in a field.
 */
package ndrive;

import com.sysator.automotive.ui.common.views.AutomotiveBlankSpace;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import com.sysator.app.Application;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.common.services.aidl.AidlService;
import com.sysator.common.services.extension_files.ExtensionFilesManager;
import com.sysator.common.services.notification.BackgroundDownloadsAndroidService;
import com.sysator.common.services.notification.BackgroundNavigationAndroidService;
import com.sysator.common.services.notification.BackgroundWdwAndroidService;
import com.sysator.common.services.startup.StartupFlowController;
import com.sysator.common.services.tagging.AdsPoisTagger;
import com.sysator.common.services.updates.FilesUpdateReceiver;
import com.sysator.common.services.updates.GuaranteeLicenseJob;
import com.sysator.common.services.updates.UpdateReceiver;
import com.sysator.common.services.updates.VerifyUpdatesJob;
import com.sysator.common.services.wdw.WdwMessagingService;
import com.sysator.libmi9.commoncode.soundplayer.AtPlayLoopFactoryJni;
import com.sysator.libmi9.commoncode.soundplayer.AtPlayLoopJni;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.details.DetailsPresenter;
import com.sysator.ui.drunkmode.DrunkModeConsentDialogFragment;
import com.sysator.ui.image_loader.glide.NlifeGlideModule;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.settings.AboutVersionFragment;
import com.sysator.ui.navigation.presenters.ToggleStatePresenter;
import com.sysator.ui.navigation.presenters.InfoPresenter;
import com.sysator.ui.navigation.presenters.LanePresenter;
import com.sysator.ui.navigation.presenters.ButtonsPresenter;
import com.sysator.ui.navigation.presenters.RoutePresenter;
import com.sysator.ui.navigation.presenters.BetterRoutePresenter;
import com.sysator.ui.navigation.presenters.NavigationCardPresenter;
import com.sysator.ui.near_by.SuggestionsPresenter;
import com.sysator.ui.near_by.NearByPresenter;
import com.sysator.ui.near_by.DiscoverPresenter;
import com.sysator.ui.near_by.CategoriesPresenter;
import com.sysator.ui.onboard.OnboardMapSelectorPresenter;
import com.sysator.ui.quick_search.QuickSearchPlacesPresenter;
import com.sysator.ui.quick_search.QuickSearchAddressPresenter;
import com.sysator.ui.quick_search.QuickSearchCategoryPresenter;
import com.sysator.ui.quick_search.QuickSearchPoiPresenter;
import com.sysator.ui.quick_search.QuickSearchTextPresenter;
import com.sysator.ui.route_planner.LocationWarningsPresenter;
import com.sysator.ui.route_planner.RoadbookPresenter;
import com.sysator.ui.route_planner.RoutePlannerPresenter;
import com.sysator.ui.route_planner.RouteSimulationPresenter;
import com.sysator.ui.settings.DeveloperSettingsFragment;
import com.sysator.ui.settings.ItemsPresenter;
import com.sysator.ui.settings.LocatorsPreviewPresenter;
import com.sysator.ui.settings.SettingsPresenter;
import com.sysator.ui.settings.AboutPresenter;
import com.sysator.ui.store.ProductOfferPresenter;
import com.sysator.ui.store.UpdatesStatePresenter;
import com.sysator.ui.store.StorePresenter;
import com.sysator.ui.store.StoreLoadOsmCatalogPresenter;
import com.sysator.ui.store.StoreOfferDetailsPresenter;
import com.sysator.ui.store.UpdatesPresenter;
import com.sysator.ui.store.FrontPagePresenter;
import com.sysator.ui.support.ContactFormPresenter;
import com.sysator.ui.support.HelpCenterPresenter;
import com.sysator.ui.support.SupportPresenter;
import com.sysator.ui.support.SupportTicketPresenter;
import com.sysator.ui.warning.WarningPresenter;

import java.util.List;
import java.util.Objects;
import javax.inject.Provider;

/**
 * The main component providing services to the application objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every factory built in the constructor receives this module, and so does
   * notificationManager(). Because the field is final, all providers and all later
   * NotificationManager lookups see the same module for the life of the component.
   */
  public final AppModule module;
  /**
   * Each Provider field holds the provider for one type, and the inject and test methods call get() on
   * it when they run, so the constructor must have assigned it first. The fields are public and
   * not final: other code can reassign one, and any injection after that reads the replacement.
   */
  public Provider<BootController> bootServiceProvider;
  /**
   * Almost every factory that touches the platform takes this provider. vibrator(),
   * notificationManager() and the ServiceLocator injection also read it directly to look up system
   * services.
   */
  public Provider<Context> contextProvider;
  public Provider<ClockFormatSettings> deviceInfoServiceProvider;
  /**
   * More later factories take this provider than any other: the taggers, storage, location, maps,
   * store, safety cameras and most UI-facing services. That is why it is assigned right after
   * context and device info.
   */
  public Provider<Preferences> settingsServiceProvider;
  public Provider<ConnectivityProvider> connectivityMonitorProvider;
  public Provider<NavigationListener> consoleTaggerProvider;
  public Provider<NavigationListener> eventLogTaggerProvider;
  /**
   * Used by the lifecycle, help center, keep-screen-on and reminder factories. inject(Application)
   * writes into an Application object but never reads this provider.
   */
  public Provider<Application> applicationProvider;
  public Provider<NamedRefreshable> appLifecycleServiceProvider;
  /**
   * The session tagger needs the lifecycle service, which needs application and settings. So these
   * three fields must keep this relative order in the constructor.
   */
  public Provider<NavigationListener> sessionTaggerProvider;
  public Provider<StorageState> storageServiceProvider;
  public Provider<HttpClientHolder> httpClientProvider;
  public Provider<CoreServiceProvider> apiClientProvider;
  /**
   * Built by LocaleServiceFactory with selector 1. The same class with selector 0 builds
   * localeServiceProvider, so only the field type and the trailing number show what a line yields,
   * not the factory's class name.
   */
  public Provider<SettingsProvider> rxSchedulersProvider;
  public Provider<ProductStore> userAccountServiceProvider;
  public Provider<SessionManager> remoteConfigServiceProvider;
  public Provider<AdsPoisTagger> adsPoisTaggerProvider;
  public Provider<ImpressionTracker> apiTaggerProvider;
  /**
   * Combines the console, event-log, session, ads-POI and API taggers. Every presenter injection
   * and most fragment and service injections read it, so it is among the most widely shared values
   * here.
   */
  public Provider<ConnectivityListener> taggingServiceProvider;
  /**
   * cor3Mux, cor3Session and cor3Client form a chain: the session factory takes the mux provider
   * and the client factory takes the session provider. cor3Session is also passed straight to the
   * navigation, route calculation, maps-store, safety camera database, geocoder and search
   * factories.
   */
  public Provider<Cor3Mux> cor3MuxProvider;
  public Provider<MapServices> cor3SessionProvider;
  public Provider<UpdateService> cor3ClientProvider;
  /**
   * Held as a plain factory, not wrapped with LazySingleton.of like the Provider fields, and passed straight into
   * DisplayServiceFactory. A separate PlatformServiceFactory built with selector 1 becomes
   * billingClientProvider.
   */
  public PlatformServiceFactory platformServiceFactory;
  public Provider<PreferenceSource> displayServiceProvider;
  public Provider<ResourceProvider> unitsFormatterProvider;
  public Provider<FallbackStorage> audioServiceProvider;
  /**
   * A plain factory that only the GPS location source factory receives. Nothing else in this class
   * reads it.
   */
  public LocationClientFactory locationClientFactory;
  public Provider<LocationUpdater> gpsLocationSourceProvider;
  public Provider<LocationLogger> recordedLocationSourceProvider;
  /**
   * The file resolver factory takes this builder provider. MainActivity also receives the builder
   * itself, while fragments, presenters and debug services receive the built resolver.
   */
  public Provider<FileResolver.Builder> fileResolverBuilderProvider;
  public Provider<FileResolver> fileResolverProvider;
  public Provider<NavigationState> locationServiceProvider;
  public Provider<NavigationController> navigationServiceProvider;
  public Provider<VoiceService> voiceServiceProvider;
  public Provider<MapView2> mapServiceProvider;
  /**
   * A plain factory with selector 0 that feeds extensionFilesManager, notificationChannels and
   * updatesService. notificationManager() does not use this instance: it calls the static provide
   * method on every request.
   */
  public NotificationManagerFactory notificationManagerFactory;
  public Provider<ExtensionFilesManager> extensionFilesManagerProvider;
  public Provider<FragmentNavigator> fragmentNavigatorProvider;
  /**
   * A plain factory that only RouteSummaryFormatterFactory receives.
   */
  public ResourcesFactory resourcesFactory;
  public Provider<Readiness> labelFormatterProvider;
  public Provider<PoiManager> routeSummaryFormatterProvider;
  public Provider<TransportListener> mapStyleServiceProvider;
  public Provider<MapRenderer> mapStyleControllerProvider;
  public Provider<MapViewController> routeCalculationServiceProvider;
  /**
   * The intent handler, maps catalog refresh notifier, recents, place actions and several
   * presenters all take this bus. Fragments and presenters that subscribe or post receive it
   * directly.
   */
  public Provider<CursorReader> appEventBusProvider;
  public Provider<Navigator> intentHandlerProvider;
  public Provider<LicensingService> localeServiceProvider;
  public Provider<LicensingService2> languageServiceProvider;
  public Provider<RefreshNotifier> refreshNotifierProvider;
  public Provider<SettingsStore> mapsCatalogProvider;
  /**
   * A plain factory with selector 0 handed to SoundServiceFactory. Other PlatformAudioFactory
   * instances, with selectors 2 and 1, produce refreshNotifier and locationPermissionService.
   */
  public PlatformAudioFactory platformAudioFactory;
  public Provider<AudioFocusHelper> soundServiceProvider;
  public Provider<EpaContentIndex> timeServiceProvider;
  public Provider<MapSearchProvider> alertSoundServiceProvider;
  public Provider<CacheManager> warningServiceProvider;
  public Provider<SignatureVerifier> storeConfigurationProvider;
  /**
   * The maps-store provider is built from sixteen dependencies. License, purchase, billing,
   * offers, the WDW session, safety cameras and ads factories all take it, so it must be assigned
   * before all of them.
   */
  public Provider<LicenseService2> storeServiceProvider;
  public Provider<LicenseService> licenseServiceProvider;
  public Provider<SubscriptionManager> tripServiceProvider;
  public Provider<PurchaseService> purchaseServiceProvider;
  public Provider<LocationSource> subscriptionServiceProvider;
  public Provider<BillingConnection> billingConnectionProvider;
  public Provider<BillingClient> billingClientProvider;
  public Provider<BillingService> billingServiceProvider;
  public Provider<StoreApi> offersServiceProvider;
  public Provider<LicenseStore> trialServiceProvider;
  public Provider<InstallReferrerService> installReferrerServiceProvider;
  public Provider<DebugStore> debugToolsServiceProvider;
  /**
   * Built from the module alone. It is shared by the WDW session, downloads and the two background
   * notifier factories, which all build notifications.
   */
  public NotificationBuilderFactory notificationBuilderFactory;
  public Provider<WdwSettings> wdwSettingsProvider;
  public Provider<StringLookup2> wdwAccountProvider;
  public Provider<MonitoringPresenter> wdwSessionProvider;
  public Provider<SafetyCamerasService> safetyCamerasServiceProvider;
  public Provider<SafetyCamerasDownloader> safetyCamerasDownloaderProvider;
  public Provider<SearchListener> safetyCamerasDatabaseProvider;
  public Provider<MapCenterService> mapCenterServiceProvider;
  public Provider<SafetyAlertsService> safetyAlertsServiceProvider;
  public Provider<ItemListView> wdwServiceProvider;
  public Provider<PlaceFinderService> geocoderServiceProvider;
  public Provider<PlaceSearchService> cor3SearchServiceProvider;
  public Provider<SessionStore> searchHistoryStoreProvider;
  public Provider<RouteRepository> favoritesServiceProvider;
  public Provider<TaskRepository> recentsServiceProvider;
  /**
   * A plain factory that combines local search, favorites, recents and the geocoder. Only the
   * launch action handler receives it.
   */
  public PlaceResolverProvider searchResolverFactory;
  public Provider<PendingRequest> detailsNavigatorProvider;
  public Provider<DestinationPresenter> placeActionsServiceProvider;
  public Provider<PresenterStateStore> presenterStateStoreProvider;
  public Provider<NavAction> launchActionHandlerProvider;
  public Provider<HelpCenterService> supportTicketServiceProvider;
  public Provider<FileCacheStore> helpCenterServiceProvider;
  public Provider<ServiceHolder> accountApiProvider;
  public Provider<DownloadQueue> downloadsServiceProvider;
  public Provider<DataUpdateService> dataUpdateServiceProvider;
  public Provider<DataUpdateStep> dataUpdateStepProvider;
  public Provider<ActionChecker> storeStartupStepProvider;
  /**
   * One provider for the whole list of startup steps, assembled from eight providers: install
   * referrer, debug tools, WDW, launch actions, trial, help center, the data update step and the
   * store startup step. The startup flow controller takes the list rather than the steps one by
   * one.
   */
  public Provider<List<StartupStep>> startupStepsProvider;
  public Provider<TripResumeHelper> routeRecoveryServiceProvider;
  public Provider<StartupFlowController> startupFlowControllerProvider;
  public Provider<KeyboardHelper> keyboardHelperProvider;
  public Provider<MenuController> menuNavigatorProvider;
  public Provider<BackgroundNavigationNotifier> backgroundNavigationNotifierProvider;
  public Provider<BackgroundWdwNotifier> backgroundWdwNotifierProvider;
  public Provider<UserActivityTracker> keepScreenOnServiceProvider;
  public Provider<NotificationController> notificationChannelsProvider;
  public Provider<androidx.work.WorkManager> workSchedulerProvider;
  public Provider<UpdateRepository> updatesServiceProvider;
  public Provider<ActivityListener> reminderServiceProvider;
  public Provider<NotificationScheduler> locationDebugServiceProvider;
  public Provider<DeepLinkHandler> externalLinkServiceProvider;
  public Provider<OnlineSearchService> onlineSearchServiceProvider;
  public Provider<ConfigFetcher2> searchClientProvider;
  public Provider<PlacesSearch> placesSearchProvider;
  public Provider<AddressSearch> addressSearchProvider;
  public Provider<YelpSearchProvider> webSearchProvider;
  public Provider<ImageSearch> imageSearchProvider;
  public Provider<OnlinePoiSearch> imageSearchAdapterProvider;
  public Provider<SearchSource> onlineSearchAggregatorProvider;
  public Provider<AdsConfigService> adsConfigServiceProvider;
  public Provider<Releasable> adsPoisServiceProvider;
  public Provider<ItemSource4> searchServiceProvider;
  public Provider<ProviderSet> drivingModeServiceProvider;
  public Provider<BooleanListenerRegistry> locationPermissionServiceProvider;
  public Provider<LocationReplayService> locationReplayServiceProvider;
  public Provider<SessionFactory> adsConsentServiceProvider;
  public Provider<AdBannerManager> adsServiceProvider;
  public Provider<RouteSharingService> routeSharingServiceProvider;
  public Provider<MapTitled> trafficServiceProvider;
  public Provider<NumberFormatter> instructionsFormatterProvider;
  public Provider<ReportScheduler> cloudSyncServiceProvider;
  public Provider<ItemRepository> locatorServiceProvider;
  public Provider<VoiceSettings> voiceSettingsProvider;
  public Provider<SpeedometerService> speedometerServiceProvider;
  public Provider<Executable> locationSharingServiceProvider;
  public Provider<Refreshable> routeExportServiceProvider;
  public Provider<NavigationSettings> navigationSettingsProvider;
  /**
   * Only inject(AtPlayLoopFactoryJni) reads it, placing it on the native sound bridge. It is built
   * from the sound service provider.
   */
  public Provider<AtPlayLoopJni.AtPlayLoopFactory> playLoopFactoryProvider;
  public Provider<ItemsSource> maneuverServiceProvider;
  /**
   * Every presenter injection begins by taking this value. It comes from FragmentNavigatorFactory
   * with selector 1 and takes no other provider.
   */
  public Provider<PresenterContext> presenterContextProvider;
  /** The app's image loader for fragments, made once on first use from the app context. */
  public final Provider<ImageLoader> imageLoaderProvider = LazySingleton.of((Provider<ImageLoader>) () -> new ImageLoader(contextProvider.get()));
  /** The C-ITS road-events source (guess: built from the app's C-ITS config - name, API key - the remote config, licence and navigation services and the share-trip consent). */
  public final Provider<CitsEventController> citsEventControllerProvider = LazySingleton.of((Provider<CitsEventController>) () -> new CitsEventController(contextProvider.get(), storeServiceProvider.get(), remoteConfigServiceProvider.get(), navigationServiceProvider.get(), false, settingsServiceProvider.get().getSessionKey().getCitsAppName(), settingsServiceProvider.get().getSessionKey().getCitsApiKey(), Application.instance.getVersionName(), rxSchedulersProvider.get().getCits().getCitsUserConsented()));
  // guess: the safety cameras database (TrailManager) is both the repository's hazard sink and its connector.
  public final Provider<TrafficEventRepository> trafficEventRepositoryProvider = LazySingleton.of((Provider<TrafficEventRepository>) () -> new TrafficEventRepository(citsEventControllerProvider.get(), safetyCamerasDownloaderProvider.get(), safetyCamerasDatabaseProvider.get(), safetyCamerasDatabaseProvider.get(), locationServiceProvider.get(), unitsFormatterProvider.get(), routeSummaryFormatterProvider.get()));

  /**
   * Wires the graph in one pass. Each statement builds a factory from the module and from
   * providers assigned on earlier lines, then stores the result in a field. Java fields start as
   * null, so moving a line above the line that assigns a provider it reads would pass null into
   * that factory. The constructor itself never calls get() on a provider.
   */
  public DaggerAppComponent(AppModule module) {
    this.module = module;
    // On many factories the trailing number picks which binding that class builds. Here
    // BootServiceFactory with 0 gives the boot service, and further down the same class with 1
    // gives presenterStateStoreProvider. When you copy or move a line, keep the number in step
    // with the target field's type.
    bootServiceProvider = LazySingleton.of(new BootServiceFactory(module, 0));
    // Assigned second because the next several factories and most later platform services take it.
    // ContextFactory receives only the module.
    contextProvider = LazySingleton.of(new ContextFactory(module));
    // Device info needs only the context. DeviceInfoServiceFactory with selector 1, given the same
    // context, later builds searchHistoryStore.
    deviceInfoServiceProvider = LazySingleton.of(new DeviceInfoServiceFactory(module, contextProvider, 0));
    // SettingsServiceFactory fills three fields. Selector 0 with context gives settings here,
    // selector 2 with localeServiceProvider gives languageService, and selector 1 with
    // cor3SearchServiceProvider gives onlineSearchService.
    settingsServiceProvider = LazySingleton.of(new SettingsServiceFactory(module, contextProvider, 0));
    connectivityMonitorProvider = LazySingleton.of(new NetworkMonitorProvider(module, contextProvider));
    // Both loggers take settings, so they must come after the settings line. EventLogTaggerFactory
    // is reused with selector 2 for mapCenterService and selector 1 for drivingModeService.
    consoleTaggerProvider = LazySingleton.of(new ConsoleTaggerFactory(module, settingsServiceProvider));
    eventLogTaggerProvider = LazySingleton.of(new EventLogTaggerFactory(module, settingsServiceProvider, 0));
    applicationProvider = LazySingleton.of(new ApplicationProvider(module));
    // Selector 0 with application and settings gives the lifecycle service. The same class with
    // selector 1, context and settings gives wdwSettingsProvider.
    appLifecycleServiceProvider = LazySingleton.of(new AppLifecycleServiceFactory(module, applicationProvider, settingsServiceProvider, 0));
    // Selector 0 gives the session tagger from settings and lifecycle. Selector 1, given context
    // and locationClientFactory instead, gives gpsLocationSourceProvider.
    sessionTaggerProvider = LazySingleton.of(new SessionTaggerFactory(module, settingsServiceProvider, appLifecycleServiceProvider, 0));
    // Storage, HTTP and API clients form a chain: the HTTP client takes storage, and the API
    // client adds the connectivity monitor. About a dozen later factories take apiClientProvider,
    // so these three lines must stay early and in this order.
    storageServiceProvider = LazySingleton.of(new StorageServiceFactory(module, contextProvider, settingsServiceProvider));
    httpClientProvider = LazySingleton.of(new HttpClientFactory(module, storageServiceProvider));
    apiClientProvider = LazySingleton.of(new ApiClientFactory(module, connectivityMonitorProvider, httpClientProvider));
    rxSchedulersProvider = LazySingleton.of(new LocaleServiceFactory(module, 1));
    // userAccountService comes from PlacesSearchFactory with selector 2, built from API client,
    // settings and schedulers. The same class gives routeRecoveryService with selector 1 and
    // placesSearch with selector 0, each from a different set of providers.
    userAccountServiceProvider = LazySingleton.of(new PlacesSearchFactory(module, apiClientProvider, settingsServiceProvider, rxSchedulersProvider, 2));
    // remoteConfigService comes from LocationSharingServiceFactory with selector 1. Selector 0
    // later gives locationSharingService from location, route calculation and tagging.
    remoteConfigServiceProvider = LazySingleton.of(new LocationSharingServiceFactory(module, connectivityMonitorProvider, settingsServiceProvider, rxSchedulersProvider, 1));
    // This tagger needs the user account and remote config providers, so it must follow the two
    // lines above. adsPoisServiceProvider later receives it as well as the tagging service.
    adsPoisTaggerProvider = LazySingleton.of(new AdsPoisTaggerFactory(module, settingsServiceProvider, userAccountServiceProvider, apiClientProvider, appLifecycleServiceProvider, remoteConfigServiceProvider));
    // ModuleProvider fills three fields. Selector 2 gives this API tagger from settings and API
    // client, selector 0 gives accountApi from user account and HTTP client, and selector 1 gives
    // notificationChannels from context and notificationManagerFactory.
    apiTaggerProvider = LazySingleton.of(new ModuleProvider(module, settingsServiceProvider, apiClientProvider, 2));
    // Tagging fans out to the five taggers built above: console, event log, session, ads POIs and
    // API. All five must be assigned before this line.
    taggingServiceProvider = LazySingleton.of(new TaggingServiceFactory(module, contextProvider, consoleTaggerProvider, eventLogTaggerProvider, sessionTaggerProvider, adsPoisTaggerProvider, apiTaggerProvider));
    // cor3Mux comes from KeyboardHelperFactory with selector 1, while keyboardHelperProvider uses
    // selector 0. Nothing else is passed in, so this chain can start this early.
    cor3MuxProvider = LazySingleton.of(new KeyboardHelperFactory(module, 1));
    // LicenseServiceFactory with selector 1 turns the mux into cor3Session. With selector 0 and
    // storeServiceProvider it later builds licenseService.
    cor3SessionProvider = LazySingleton.of(new LicenseServiceFactory(module, cor3MuxProvider, 1));
    // Cor3ClientFactory with selector 0 builds the client from the session. With selector 1 and
    // navigationServiceProvider it later builds maneuverService.
    cor3ClientProvider = LazySingleton.of(new Cor3ClientFactory(module, cor3SessionProvider, 0));
    platformServiceFactory = new PlatformServiceFactory(module, contextProvider, 0);
    // The display service takes the plain platformServiceFactory from the line above rather than a
    // wrapped provider. DisplayServiceFactory with selector 1 later builds navigationSettings from
    // settings and navigation.
    displayServiceProvider = LazySingleton.of(new DisplayServiceFactory(module, contextProvider, platformServiceFactory, 0));
    // unitsFormatter comes from FragmentNavigatorFactory with selector 2 and needs only the
    // module. More than twenty later factories and many injections take it.
    unitsFormatterProvider = LazySingleton.of(new FragmentNavigatorFactory(module, 2));
    // Audio needs context, settings and storage. AudioServiceFactory with selector 1 later builds
    // storeStartupStep from offers, schedulers and connectivity.
    audioServiceProvider = LazySingleton.of(new AudioServiceFactory(module, contextProvider, settingsServiceProvider, storageServiceProvider, 0));
    locationClientFactory = new LocationClientFactory(module, contextProvider);
    // The GPS source is the only consumer of locationClientFactory. The location service below
    // combines it with the recorded source.
    gpsLocationSourceProvider = LazySingleton.of(new SessionTaggerFactory(module, contextProvider, locationClientFactory, 1));
    recordedLocationSourceProvider = LazySingleton.of(new LocationLoggerProvider(module, storageServiceProvider));
    fileResolverBuilderProvider = LazySingleton.of(new FileResolverBuilderFactory(module, contextProvider));
    fileResolverProvider = LazySingleton.of(new FileResolverFactory(module, fileResolverBuilderProvider));
    // Location merges live GPS, recorded playback, connectivity, schedulers, the file resolver and
    // settings. Navigation, maps-adjacent services and many presenters depend on it, so all eight
    // inputs must already be assigned.
    locationServiceProvider = LazySingleton.of(new LocationServiceFactory(module, contextProvider, gpsLocationSourceProvider, recordedLocationSourceProvider, connectivityMonitorProvider, rxSchedulersProvider, fileResolverProvider, settingsServiceProvider));
    // Navigation needs cor3Session, location, display, settings and units. Map, voice settings,
    // trip, WDW, safety, traffic and route sharing factories take it.
    navigationServiceProvider = LazySingleton.of(new NavigationServiceFactory(module, cor3SessionProvider, locationServiceProvider, displayServiceProvider, settingsServiceProvider, unitsFormatterProvider));
    voiceServiceProvider = LazySingleton.of(new VoiceServiceFactory(module, contextProvider, unitsFormatterProvider, settingsServiceProvider));
    // The map service takes navigation and voice, so both must be built before it. Map style,
    // safety camera database, favorites, map center, trip, locator and ads POI factories take the
    // map provider in turn.
    mapServiceProvider = LazySingleton.of(new MapServiceFactory(module, cor3ClientProvider, displayServiceProvider, unitsFormatterProvider, rxSchedulersProvider, audioServiceProvider, settingsServiceProvider, navigationServiceProvider, voiceServiceProvider));
    notificationManagerFactory = new NotificationManagerFactory(module, contextProvider, 0);
    // SoundServiceFactory with selector 1 uses notificationManagerFactory to build
    // extensionFilesManager. With selector 0 and platformAudioFactory it builds soundService.
    extensionFilesManagerProvider = LazySingleton.of(new SoundServiceFactory(module, notificationManagerFactory, 1));
    // Selector 0 gives the fragment navigator, sibling of unitsFormatter with 2 and
    // presenterContext with 1. All three are built from the module alone.
    fragmentNavigatorProvider = LazySingleton.of(new FragmentNavigatorFactory(module, 0));
    resourcesFactory = new ResourcesFactory(module, contextProvider);
    labelFormatterProvider = LazySingleton.of(new LabelFormatterFactory(module, unitsFormatterProvider, 0));
    // The route summary formatter takes the plain resources factory, units, labels, device info,
    // settings and context. Route calculation, alert sounds, warnings, safety alerts, WDW and
    // instruction formatting take it.
    routeSummaryFormatterProvider = LazySingleton.of(new RouteSummaryFormatterFactory(module, resourcesFactory, unitsFormatterProvider, labelFormatterProvider, deviceInfoServiceProvider, settingsServiceProvider, contextProvider));
    // MapStyleServiceFactory with selector 0 builds the style service from settings and map. With
    // selector 1, settings and imageSearchProvider it builds imageSearchAdapter.
    mapStyleServiceProvider = LazySingleton.of(new MapStyleServiceFactory(module, settingsServiceProvider, mapServiceProvider, 0));
    mapStyleControllerProvider = LazySingleton.of(new MapStyleControllerFactory(module, mapStyleServiceProvider));
    // Built through a static create with ten providers instead of a constructor. Place actions,
    // launch actions, startup flow, background notifiers, keep-screen-on, route recovery, sharing
    // and export all take its result.
    routeCalculationServiceProvider = LazySingleton.of(RouteCalculationServiceFactory.create(module, locationServiceProvider, taggingServiceProvider, navigationServiceProvider, routeSummaryFormatterProvider, mapServiceProvider, cor3SessionProvider, mapStyleControllerProvider, rxSchedulersProvider, settingsServiceProvider));
    appEventBusProvider = LazySingleton.of(new AppEventBusFactory(module));
    intentHandlerProvider = LazySingleton.of(new IntentHandlerFactory(module, fragmentNavigatorProvider, taggingServiceProvider, appEventBusProvider));
    localeServiceProvider = LazySingleton.of(new LocaleServiceFactory(module, 0));
    // Language is derived from the locale service through SettingsServiceFactory selector 2. The
    // maps-store factory takes it.
    languageServiceProvider = LazySingleton.of(new SettingsServiceFactory(module, localeServiceProvider, 2));
    // PlatformAudioFactory with selector 2 builds the refresh notifier from the event bus. The
    // maps catalog on the next line takes it, so this line must stay above it.
    refreshNotifierProvider = LazySingleton.of(new PlatformAudioFactory(module, appEventBusProvider, 2));
    // The maps catalog needs cor3Client, API, schedulers, settings, user account, lifecycle,
    // device info, refresh notifier and storage. Store, trip, purchase, subscription, downloads,
    // support, help center, updates, traffic and cloud sync factories take it.
    mapsCatalogProvider = LazySingleton.of(MapsCatalogFactory.create(module, cor3ClientProvider, apiClientProvider, rxSchedulersProvider, settingsServiceProvider, userAccountServiceProvider, appLifecycleServiceProvider, deviceInfoServiceProvider, refreshNotifierProvider, storageServiceProvider));
    platformAudioFactory = new PlatformAudioFactory(module, contextProvider, 0);
    soundServiceProvider = LazySingleton.of(new SoundServiceFactory(module, platformAudioFactory, 0));
    timeServiceProvider = LazySingleton.of(new TimeServiceFactory(module));
    // Alert sounds combine the sound service with audio, the time service and the route summary
    // formatter. The warning service on the next line takes this provider.
    alertSoundServiceProvider = LazySingleton.of(new AlertSoundServiceFactory(module, soundServiceProvider, audioServiceProvider, timeServiceProvider, routeSummaryFormatterProvider));
    warningServiceProvider = LazySingleton.of(new WarningServiceFactory(module, contextProvider, routeSummaryFormatterProvider, alertSoundServiceProvider, deviceInfoServiceProvider, unitsFormatterProvider, settingsServiceProvider, audioServiceProvider));
    // storeConfiguration comes from AdsConsentServiceFactory with selector 1, from the module
    // alone. Selector 0 later gives adsConsentService.
    storeConfigurationProvider = LazySingleton.of(new AdsConsentServiceFactory(module, 1));
    // Sixteen providers go in, including warningService and storeConfiguration assigned just
    // above. Reordering store-related lines must keep all sixteen ahead of this one.
    storeServiceProvider = LazySingleton.of(StoreServiceFactory.create(module, languageServiceProvider, extensionFilesManagerProvider, mapsCatalogProvider, userAccountServiceProvider, apiClientProvider, rxSchedulersProvider, storageServiceProvider, cor3SessionProvider, warningServiceProvider, audioServiceProvider, connectivityMonitorProvider, storeConfigurationProvider, timeServiceProvider, deviceInfoServiceProvider,
        appLifecycleServiceProvider, settingsServiceProvider));
    // License is derived from the maps-store service, so it cannot move above the store line.
    // Trial, downloads, startup flow, menu navigation, updates and locator take it.
    licenseServiceProvider = LazySingleton.of(new LicenseServiceFactory(module, storeServiceProvider, 0));
    tripServiceProvider = LazySingleton.of(new TripServiceFactory(module, cor3ClientProvider, mapServiceProvider, mapsCatalogProvider, navigationServiceProvider, locationServiceProvider, unitsFormatterProvider, settingsServiceProvider, appLifecycleServiceProvider));
    purchaseServiceProvider = LazySingleton.of(new PurchaseServiceFactory(module, userAccountServiceProvider, mapsCatalogProvider, storeServiceProvider, apiClientProvider));
    subscriptionServiceProvider = LazySingleton.of(new ProviderFactory3(module, userAccountServiceProvider, mapsCatalogProvider, apiClientProvider));
    // The billing chain runs connection, then client, then service. NotificationManagerFactory
    // with selector 1 turns context into the billing connection, and PlatformServiceFactory with
    // selector 1 wraps that provider into the billing client.
    billingConnectionProvider = LazySingleton.of(new NotificationManagerFactory(module, contextProvider, 1));
    billingClientProvider = LazySingleton.of(new PlatformServiceFactory(module, billingConnectionProvider, 1));
    // Billing service needs the billing client, the maps-store service and purchases. The offers
    // service below takes it.
    billingServiceProvider = LazySingleton.of(new BillingServiceFactory(module, billingClientProvider, storeServiceProvider, purchaseServiceProvider));
    // Offers combine tagging, purchases, subscriptions, the maps store, billing and connectivity.
    // Trial, downloads, store startup step, menu navigation, reminders and several store
    // presenters take it.
    offersServiceProvider = LazySingleton.of(new OffersServiceFactory(module, taggingServiceProvider, purchaseServiceProvider, subscriptionServiceProvider, storeServiceProvider, billingServiceProvider, connectivityMonitorProvider));
    // Trial needs both trips and offers, besides license, units, settings and schedulers. It must
    // therefore follow the trip, license and offers lines.
    trialServiceProvider = LazySingleton.of(new TrialServiceFactory(module, tripServiceProvider, licenseServiceProvider, unitsFormatterProvider, settingsServiceProvider, rxSchedulersProvider, offersServiceProvider));
    installReferrerServiceProvider = LazySingleton.of(new InstallReferrerServiceFactory(module, contextProvider));
    // Debug tools take remote config, file resolver and schedulers as well as context. Startup
    // steps and several settings fragments receive them.
    debugToolsServiceProvider = LazySingleton.of(new DebugToolsServiceFactory(module, contextProvider, remoteConfigServiceProvider, fileResolverProvider, rxSchedulersProvider));
    notificationBuilderFactory = new NotificationBuilderFactory(module);
    wdwSettingsProvider = LazySingleton.of(new AppLifecycleServiceFactory(module, contextProvider, settingsServiceProvider, 1));
    wdwAccountProvider = LazySingleton.of(new WdwAccountFactory(module, userAccountServiceProvider));
    // The WDW session combines the notification builder, maps store, units, navigation, remote
    // config, WDW settings and WDW account. The two lines above supply the last two.
    wdwSessionProvider = LazySingleton.of(new WdwSessionFactory(module, notificationBuilderFactory, storeServiceProvider, unitsFormatterProvider, navigationServiceProvider, remoteConfigServiceProvider, wdwSettingsProvider, wdwAccountProvider));
    safetyCamerasServiceProvider = LazySingleton.of(new SafetyCamerasServiceFactory(module, contextProvider, storeServiceProvider, settingsServiceProvider, navigationServiceProvider, remoteConfigServiceProvider, rxSchedulersProvider));
    safetyCamerasDownloaderProvider = LazySingleton.of(new SafetyCamerasDownloaderFactory(module, httpClientProvider, settingsServiceProvider));
    safetyCamerasDatabaseProvider = LazySingleton.of(new SafetyCamerasDatabaseFactory(module, contextProvider, storageServiceProvider, mapServiceProvider, cor3SessionProvider));
    mapCenterServiceProvider = LazySingleton.of(new EventLogTaggerFactory(module, mapServiceProvider, 2));
    // Safety alerts combine the camera service, downloader and database with map center, location,
    // units and route summaries. The camera providers come from the lines above.
    // ProviderFactory2 with selector 1 later builds menuNavigator from an unrelated set
    // of providers.
    safetyAlertsServiceProvider = LazySingleton.of(new ProviderFactory2(module, safetyCamerasServiceProvider, safetyCamerasDownloaderProvider, safetyCamerasDatabaseProvider, mapCenterServiceProvider, locationServiceProvider, unitsFormatterProvider, routeSummaryFormatterProvider, 0));
    // The WDW service takes the safety alerts provider as its last argument, so it must come after
    // that line. Startup steps, map and WDW presenters and the messaging service take it.
    wdwServiceProvider = LazySingleton.of(WdwServiceFactory.create(module, contextProvider, wdwSessionProvider, navigationServiceProvider, rxSchedulersProvider, remoteConfigServiceProvider, unitsFormatterProvider, routeSummaryFormatterProvider, fragmentNavigatorProvider, safetyAlertsServiceProvider));
    geocoderServiceProvider = LazySingleton.of(new GeocoderServiceFactory(module, cor3SessionProvider));
    // Cor3SearchServiceFactory fills three fields. Selector 2 gives this search service from
    // session, map center, geocoder and device info, selector 1 gives recents from tagging,
    // storage, geocoder and event bus, and selector 0 gives externalLinkService from settings,
    // tagging, launch actions and startup flow.
    cor3SearchServiceProvider = LazySingleton.of(new Cor3SearchServiceFactory(module, cor3SessionProvider, mapCenterServiceProvider, geocoderServiceProvider, deviceInfoServiceProvider, 2));
    // The search history store comes from DeviceInfoServiceFactory with selector 1 and context.
    // Favorites and ads take it.
    searchHistoryStoreProvider = LazySingleton.of(new DeviceInfoServiceFactory(module, contextProvider, 1));
    favoritesServiceProvider = LazySingleton.of(new FavoritesServiceFactory(module, geocoderServiceProvider, mapServiceProvider, storageServiceProvider, unitsFormatterProvider, searchHistoryStoreProvider));
    recentsServiceProvider = LazySingleton.of(new Cor3SearchServiceFactory(module, taggingServiceProvider, storageServiceProvider, geocoderServiceProvider, appEventBusProvider, 1));
    searchResolverFactory = new PlaceResolverProvider(module, contextProvider, cor3SearchServiceProvider, favoritesServiceProvider, recentsServiceProvider, geocoderServiceProvider);
    detailsNavigatorProvider = LazySingleton.of(new DetailsNavigatorFactory(module, mapServiceProvider, cor3SearchServiceProvider, fragmentNavigatorProvider, taggingServiceProvider));
    // Place actions need intents, navigation between fragments, favorites, route calculation,
    // recents, tagging, location, the details navigator and the event bus. The launch action
    // handler and startup flow controller take the result.
    placeActionsServiceProvider = LazySingleton.of(PlaceActionsServiceFactory.create(module, intentHandlerProvider, fragmentNavigatorProvider, favoritesServiceProvider, routeCalculationServiceProvider, recentsServiceProvider, taggingServiceProvider, locationServiceProvider, detailsNavigatorProvider, appEventBusProvider));
    // The presenter state store comes from BootServiceFactory with selector 1 and needs only the
    // module. Most presenter injections read it.
    presenterStateStoreProvider = LazySingleton.of(new BootServiceFactory(module, 1));
    // OnlineSearchAggregatorFactory with selector 1 builds the launch action handler, the only
    // user of the plain searchResolverFactory. With selector 0 it later builds the online search
    // aggregator.
    launchActionHandlerProvider = LazySingleton.of(new OnlineSearchAggregatorFactory(module, searchResolverFactory, routeCalculationServiceProvider, placeActionsServiceProvider, fragmentNavigatorProvider, intentHandlerProvider, taggingServiceProvider, presenterStateStoreProvider, 1));
    supportTicketServiceProvider = LazySingleton.of(new SupportTicketServiceFactory(module, appEventBusProvider, mapsCatalogProvider, taggingServiceProvider, connectivityMonitorProvider, userAccountServiceProvider, apiClientProvider));
    helpCenterServiceProvider = LazySingleton.of(new ServiceComponentFactory(module, applicationProvider, supportTicketServiceProvider, appEventBusProvider, rxSchedulersProvider, mapsCatalogProvider, remoteConfigServiceProvider, storageServiceProvider));
    accountApiProvider = LazySingleton.of(new ModuleProvider(module, userAccountServiceProvider, httpClientProvider, 0));
    // Downloads combine connectivity, license, catalog, API, offers, storage, tagging, settings
    // and the notification builder. The data update service on the next line takes it.
    downloadsServiceProvider = LazySingleton.of(DownloadsServiceFactory.create(module, contextProvider, connectivityMonitorProvider, licenseServiceProvider, mapsCatalogProvider, apiClientProvider, offersServiceProvider, storageServiceProvider, taggingServiceProvider, settingsServiceProvider, notificationBuilderFactory));
    dataUpdateServiceProvider = LazySingleton.of(new DataUpdateServiceFactory(module, connectivityMonitorProvider, accountApiProvider, downloadsServiceProvider, storageServiceProvider, rxSchedulersProvider, settingsServiceProvider));
    dataUpdateStepProvider = LazySingleton.of(new DataUpdateStepFactory(module, dataUpdateServiceProvider));
    // The store startup step comes from AudioServiceFactory with selector 1. Together with
    // dataUpdateStep it joins the startup step list on the next line.
    storeStartupStepProvider = LazySingleton.of(new AudioServiceFactory(module, offersServiceProvider, rxSchedulersProvider, connectivityMonitorProvider, 1));
    startupStepsProvider = LazySingleton.of(new StartupStepsFactory(module, installReferrerServiceProvider, debugToolsServiceProvider, wdwServiceProvider, launchActionHandlerProvider, trialServiceProvider, helpCenterServiceProvider, dataUpdateStepProvider, storeStartupStepProvider));
    routeRecoveryServiceProvider = LazySingleton.of(new PlacesSearchFactory(module, rxSchedulersProvider, routeCalculationServiceProvider, settingsServiceProvider, 1));
    // The startup flow controller takes the startup step list and route recovery, so both lines
    // above must stay before it. The external link service takes this controller, so that line
    // must stay after it.
    startupFlowControllerProvider = LazySingleton.of(StartupFlowControllerFactory.create(module, fragmentNavigatorProvider, taggingServiceProvider, routeCalculationServiceProvider, intentHandlerProvider, licenseServiceProvider, rxSchedulersProvider, mapStyleControllerProvider, settingsServiceProvider, trialServiceProvider, startupStepsProvider, routeRecoveryServiceProvider, placeActionsServiceProvider));
    keyboardHelperProvider = LazySingleton.of(new KeyboardHelperFactory(module, 0));
    // The menu navigator is built by ProviderFactory2 with selector 1 from navigation,
    // tagging, intents, keyboard helper, license, offers and help center. It shares only the
    // factory class with safetyAlertsServiceProvider.
    menuNavigatorProvider = LazySingleton.of(new ProviderFactory2(module, fragmentNavigatorProvider, taggingServiceProvider, intentHandlerProvider, keyboardHelperProvider, licenseServiceProvider, offersServiceProvider, helpCenterServiceProvider, 1));
    backgroundNavigationNotifierProvider = LazySingleton.of(new BackgroundNavigationNotifierFactory(module, contextProvider, locationServiceProvider, routeCalculationServiceProvider, unitsFormatterProvider, settingsServiceProvider, notificationBuilderFactory));
    backgroundWdwNotifierProvider = LazySingleton.of(new BackgroundWdwNotifierFactory(module, contextProvider, notificationBuilderFactory, routeCalculationServiceProvider, unitsFormatterProvider, wdwSessionProvider));
    keepScreenOnServiceProvider = LazySingleton.of(new KeepScreenOnServiceFactory(module, applicationProvider, routeCalculationServiceProvider, navigationServiceProvider, unitsFormatterProvider, settingsServiceProvider));
    // Notification channels come from ModuleProvider with selector 1, using the plain
    // notificationManagerFactory. Updates, reminders and the background Android services take it.
    notificationChannelsProvider = LazySingleton.of(new ModuleProvider(module, contextProvider, notificationManagerFactory, 1));
    // The work scheduler comes from LabelFormatterFactory with selector 1 and context. Only the
    // updates service takes it.
    workSchedulerProvider = LazySingleton.of(new LabelFormatterFactory(module, contextProvider, 1));
    // Updates use the work scheduler, boot service, schedulers, connectivity, catalog, license,
    // tagging, notification manager factory and channels. Reminders on the next line need this
    // provider, so the order must hold.
    updatesServiceProvider = LazySingleton.of(UpdatesServiceFactory.create(module, contextProvider, workSchedulerProvider, bootServiceProvider, rxSchedulersProvider, connectivityMonitorProvider, mapsCatalogProvider, licenseServiceProvider, taggingServiceProvider, notificationManagerFactory, notificationChannelsProvider));
    reminderServiceProvider = LazySingleton.of(new ReminderServiceFactory(module, applicationProvider, settingsServiceProvider, taggingServiceProvider, offersServiceProvider, locationServiceProvider, notificationChannelsProvider, updatesServiceProvider));
    locationDebugServiceProvider = LazySingleton.of(new DependencyFactory(module, taggingServiceProvider, fileResolverProvider));
    externalLinkServiceProvider = LazySingleton.of(new Cor3SearchServiceFactory(module, settingsServiceProvider, taggingServiceProvider, launchActionHandlerProvider, startupFlowControllerProvider, 0));
    // The online search service is derived from cor3Search through SettingsServiceFactory selector
    // 1. The search client on the next line takes it.
    onlineSearchServiceProvider = LazySingleton.of(new SettingsServiceFactory(module, cor3SearchServiceProvider, 1));
    searchClientProvider = LazySingleton.of(new ProviderFactory5(module, onlineSearchServiceProvider, deviceInfoServiceProvider, apiClientProvider, userAccountServiceProvider));
    // PlacesSearchFactory with selector 0 builds places search from API client, event bus and
    // search client. The search client must already be assigned.
    placesSearchProvider = LazySingleton.of(new PlacesSearchFactory(module, apiClientProvider, appEventBusProvider, searchClientProvider, 0));
    addressSearchProvider = LazySingleton.of(new AddressSearchFactory(module, appEventBusProvider));
    webSearchProvider = LazySingleton.of(new WebSearchFactory(module, apiClientProvider, settingsServiceProvider, searchClientProvider));
    imageSearchProvider = LazySingleton.of(new ImageSearchFactory(module, httpClientProvider, searchClientProvider, settingsServiceProvider));
    // The image search adapter wraps imageSearchProvider from the line above through
    // MapStyleServiceFactory selector 1.
    imageSearchAdapterProvider = LazySingleton.of(new MapStyleServiceFactory(module, settingsServiceProvider, imageSearchProvider, 1));
    // The aggregator needs connectivity, location, search client and the four online sources built
    // above: places, addresses, web and the image adapter. Those lines must stay above it.
    onlineSearchAggregatorProvider = LazySingleton.of(new OnlineSearchAggregatorFactory(module, connectivityMonitorProvider, locationServiceProvider, searchClientProvider, placesSearchProvider, addressSearchProvider, webSearchProvider, imageSearchAdapterProvider, 0));
    adsConfigServiceProvider = LazySingleton.of(new AdsConfigServiceFactory(module, httpClientProvider, userAccountServiceProvider, rxSchedulersProvider, 0));
    // Ads POIs combine ads config, map, map center, settings, storage, API, remote config and the
    // ads POI tagger built near the start.
    adsPoisServiceProvider = LazySingleton.of(new AdsPoisServiceFactory(module, adsConfigServiceProvider, mapServiceProvider, mapCenterServiceProvider, settingsServiceProvider, storageServiceProvider, apiClientProvider, remoteConfigServiceProvider, adsPoisTaggerProvider));
    // The search service joins offline search, favorites, recents, the online aggregator and ads
    // POIs. All five must be assigned first.
    searchServiceProvider = LazySingleton.of(new SearchServiceFactory(module, cor3SearchServiceProvider, favoritesServiceProvider, recentsServiceProvider, onlineSearchAggregatorProvider, adsPoisServiceProvider));
    drivingModeServiceProvider = LazySingleton.of(new EventLogTaggerFactory(module, settingsServiceProvider, 1));
    // Location permission comes from PlatformAudioFactory with selector 1 and the location
    // provider.
    locationPermissionServiceProvider = LazySingleton.of(new PlatformAudioFactory(module, locationServiceProvider, 1));
    locationReplayServiceProvider = LazySingleton.of(new LocationReplayServiceFactory(module, locationServiceProvider, fileResolverProvider));
    adsConsentServiceProvider = LazySingleton.of(new AdsConsentServiceFactory(module, 0));
    // Ads take settings, connectivity, schedulers, the maps store, consent, remote config, tagging
    // and search history. Banners, ad containers, fragments and store presenters receive it.
    adsServiceProvider = LazySingleton.of(new ServiceFactory2(module, settingsServiceProvider, connectivityMonitorProvider, rxSchedulersProvider, storeServiceProvider, adsConsentServiceProvider, remoteConfigServiceProvider, taggingServiceProvider, searchHistoryStoreProvider));
    routeSharingServiceProvider = LazySingleton.of(new RouteSharingServiceFactory(module, navigationServiceProvider, locationServiceProvider, connectivityMonitorProvider, apiClientProvider, appEventBusProvider));
    trafficServiceProvider = LazySingleton.of(new TrafficServiceFactory(module, navigationServiceProvider, connectivityMonitorProvider, mapsCatalogProvider, apiClientProvider, storageServiceProvider, appEventBusProvider));
    instructionsFormatterProvider = LazySingleton.of(new InstructionsFormatterFactory(module, contextProvider, routeSummaryFormatterProvider, labelFormatterProvider, unitsFormatterProvider));
    // LocatorServiceFactory with selector 1 builds cloud sync from user account, API, catalog, map
    // and connectivity. With selector 0 it builds the locator service from context, map, event
    // bus, units and license.
    cloudSyncServiceProvider = LazySingleton.of(new LocatorServiceFactory(module, userAccountServiceProvider, apiClientProvider, mapsCatalogProvider, mapServiceProvider, connectivityMonitorProvider, 1));
    locatorServiceProvider = LazySingleton.of(new LocatorServiceFactory(module, contextProvider, mapServiceProvider, appEventBusProvider, unitsFormatterProvider, licenseServiceProvider, 0));
    voiceSettingsProvider = LazySingleton.of(new VoiceSettingsFactory(module, settingsServiceProvider, unitsFormatterProvider, voiceServiceProvider));
    // The speedometer comes from AdsConfigServiceFactory with selector 1, using navigation, map
    // and storage. Selector 0 builds ads config from HTTP, user account and schedulers.
    speedometerServiceProvider = LazySingleton.of(new AdsConfigServiceFactory(module, navigationServiceProvider, mapServiceProvider, storageServiceProvider, 1));
    locationSharingServiceProvider = LazySingleton.of(new LocationSharingServiceFactory(module, locationServiceProvider, routeCalculationServiceProvider, taggingServiceProvider, 0));
    routeExportServiceProvider = LazySingleton.of(new RouteExportServiceFactory(module, routeCalculationServiceProvider, navigationServiceProvider, routeSummaryFormatterProvider));
    navigationSettingsProvider = LazySingleton.of(new DisplayServiceFactory(module, settingsServiceProvider, navigationServiceProvider, 1));
    // The play loop factory needs the sound service and is read only by
    // inject(AtPlayLoopFactoryJni).
    playLoopFactoryProvider = LazySingleton.of(new PlayLoopFactoryCreator(module, soundServiceProvider));
    // The maneuver service comes from Cor3ClientFactory with selector 1 and navigation. The AIDL
    // service and the maneuver presenters take it.
    maneuverServiceProvider = LazySingleton.of(new Cor3ClientFactory(module, navigationServiceProvider, 1));
    presenterContextProvider = LazySingleton.of(new FragmentNavigatorFactory(module, 1));
  }

  /**
   * Looks up the vibrator system service on every call and keeps nothing. Every fragment injection
   * and the WDW messaging service call it.
   */
  public final Vibrator vibrator() {
    Context context = contextProvider.get();
    // The string is the standard Context.VIBRATOR_SERVICE name, and getSystemService returns
    // Object, hence the cast.
    Vibrator systemService = (Vibrator) context.getSystemService("vibrator");
    // When the platform returns no vibrator, this throws NullPointerException with the given
    // message. An injection that calls vibrator() then stops partway, leaving every field assigned
    // after that call unset.
    Objects.requireNonNull(systemService, "Cannot return null from a non-@Nullable @Provides method");
    return systemService;
  }

  /**
   * Gives the Application only the boot service and device info service, each read from its
   * provider at call time.
   */
  @Override
  public final void inject(Application application) {
    application.bootService = bootServiceProvider.get();
    application.deviceInfoService = deviceInfoServiceProvider.get();
  }

  /**
   * Fills MainActivity's fields in declaration order. The notification manager comes from
   * notificationManager(), so the activity gets whatever provide returns at that moment rather
   * than a stored value.
   */
  @Override
  public final void inject(MainActivity activity) {
    activity.featureFlags = settingsServiceProvider.get();
    activity.analytics = connectivityMonitorProvider.get();
    activity.lifecycleController = taggingServiceProvider.get();
    activity.rendererFactory = mapStyleControllerProvider.get();
    activity.extensionFilesChecker = extensionFilesManagerProvider.get();
    activity.fragmentStack = fragmentNavigatorProvider.get();
    activity.appState = bootServiceProvider.get();
    activity.startupFlow = startupFlowControllerProvider.get();
    activity.sessionState = routeCalculationServiceProvider.get();
    activity.menuController = menuNavigatorProvider.get();
    activity.ambientHelper = warningServiceProvider.get();
    activity.mapHelper = routeSummaryFormatterProvider.get();
    activity.locationTracker = tripServiceProvider.get();
    activity.locationProvider = mapServiceProvider.get();
    activity.notificationManager = notificationManager();
    activity.sessionHelper = backgroundNavigationNotifierProvider.get();
    activity.widgetHelper = backgroundWdwNotifierProvider.get();
    activity.resultDispatcher = fileResolverBuilderProvider.get();
    activity.userActivityTracker = keepScreenOnServiceProvider.get();
    activity.fragmentLauncher = intentHandlerProvider.get();
    activity.deepLinkRouter = externalLinkServiceProvider.get();
    activity.timeoutController = detailsNavigatorProvider.get();
    activity.navigator = launchActionHandlerProvider.get();
    activity.permissionManager = locationDebugServiceProvider.get();
    activity.jobManager = storageServiceProvider.get();
    activity.configController = locationServiceProvider.get();
    activity.settingsProvider = rxSchedulersProvider.get();
    activity.deepLinkHandler = reminderServiceProvider.get();
  }

  /**
   * Fills the fields shared by all fragments. Java picks an overload by the argument's static
   * type, so a FeedbackFragment passed as BaseFragment runs this method and leaves subclass-only
   * fields such as supportTicketService unset. A field added here must also be added to every
   * fragment overload below, because each repeats this block on its own.
   */
  @Override
  public final void inject(BaseFragment fragment) {
    fragment.cursorReader = appEventBusProvider.get();
    fragment.appSettings = settingsServiceProvider.get();
    fragment.mapViewHolder = unitsFormatterProvider.get();
    fragment.settingsProvider = rxSchedulersProvider.get();
    fragment.tracker = taggingServiceProvider.get();
    fragment.detailsNavigator = detailsNavigatorProvider.get();
    fragment.searchService = searchServiceProvider.get();
    fragment.placeSearchService = cor3SearchServiceProvider.get();
    fragment.navigationBus = mapServiceProvider.get();
    fragment.drivingModeService = drivingModeServiceProvider.get();
    fragment.wallpaperManager = placeActionsServiceProvider.get();
    fragment.fragmentStack = fragmentNavigatorProvider.get();
    fragment.bootController = bootServiceProvider.get();
    fragment.connectivityProvider = connectivityMonitorProvider.get();
    fragment.routeRepository = favoritesServiceProvider.get();
    fragment.taskRepository = recentsServiceProvider.get();
    fragment.mapsCatalog = mapsCatalogProvider.get();
    fragment.scrollHelper = downloadsServiceProvider.get();
    fragment.searchSource = onlineSearchAggregatorProvider.get();
    fragment.startupFlowController = startupFlowControllerProvider.get();
    fragment.dialogQueue = routeCalculationServiceProvider.get();
    fragment.menuNavigator = menuNavigatorProvider.get();
    fragment.routeSummaryFormatter = routeSummaryFormatterProvider.get();
    fragment.warningService = warningServiceProvider.get();
    fragment.navigationService = navigationServiceProvider.get();
    fragment.tripService = tripServiceProvider.get();
    fragment.mapService = trialServiceProvider.get();
    fragment.permissionHelper = locationServiceProvider.get();
    fragment.locationPermissionService = locationPermissionServiceProvider.get();
    fragment.legacyDispatcher = locationReplayServiceProvider.get();
    fragment.adBannerManager = adsServiceProvider.get();
    fragment.displaySettings = displayServiceProvider.get();
    // Read fresh through notificationManager() instead of from a field, like the other two
    // system-service lookups in this class.
    fragment.notificationManager = notificationManager();
    fragment.storeApi = offersServiceProvider.get();
    fragment.routeSharingService = routeSharingServiceProvider.get();
    fragment.fragmentRouter = intentHandlerProvider.get();
    fragment.notificationScheduler = locationDebugServiceProvider.get();
    fragment.storageState = storageServiceProvider.get();
    fragment.trafficService = trafficServiceProvider.get();
    fragment.audioService = audioServiceProvider.get();
    fragment.keyboardHelper = keyboardHelperProvider.get();
    fragment.apiClient = apiClientProvider.get();
    fragment.rootFragmentHolder = instructionsFormatterProvider.get();
    fragment.labelFormatter = labelFormatterProvider.get();
    fragment.productStore = userAccountServiceProvider.get();
    fragment.extensionFilesManager = extensionFilesManagerProvider.get();
    fragment.licenseService = licenseServiceProvider.get();
    // If the vibrator lookup throws, fileResolver and every field assigned after it stay unset on
    // this fragment.
    fragment.vibrator = vibrator();
    fragment.fileResolver = fileResolverProvider.get();
    fragment.reportScheduler = cloudSyncServiceProvider.get();
    fragment.cor3Client = cor3ClientProvider.get();
    fragment.mapRenderer = mapStyleControllerProvider.get();
    fragment.recordedLocationSource = recordedLocationSourceProvider.get();
    fragment.appLifecycleService = appLifecycleServiceProvider.get();
    fragment.clockFormatSettings = deviceInfoServiceProvider.get();
    fragment.itemRepository = locatorServiceProvider.get();
    fragment.updateRepository = updatesServiceProvider.get();
    fragment.imageLoader = imageLoaderProvider.get();
  }

  /**
   * Fills the ServiceLocator with the widest set of services in this class, including the cor3
   * mux, context, activity manager and safety camera services. It reads contextProvider twice:
   * once for the locator's own field and once for the activity manager lookup.
   */
  @Override
  public final void inject(MapInitializer locator) {
    locator.taggingService = taggingServiceProvider.get();
    locator.cor3Mux = cor3MuxProvider.get();
    locator.cor3SearchService = cor3SearchServiceProvider.get();
    locator.mapService = mapServiceProvider.get();
    locator.mapCenterService = mapCenterServiceProvider.get();
    locator.context = contextProvider.get();
    locator.favoritesService = favoritesServiceProvider.get();
    locator.recentsService = recentsServiceProvider.get();
    locator.cloudSyncService = cloudSyncServiceProvider.get();
    locator.onlineSearchAggregator = onlineSearchAggregatorProvider.get();
    locator.routeCalculationService = routeCalculationServiceProvider.get();
    locator.warningService = warningServiceProvider.get();
    locator.cor3Client = cor3ClientProvider.get();
    locator.tripService = tripServiceProvider.get();
    locator.locationService = locationServiceProvider.get();
    Context context = contextProvider.get();
    // The string is the standard Context.ACTIVITY_SERVICE name. The lookup is done inline here,
    // not through a helper like vibrator().
    ActivityManager systemService = (ActivityManager) context.getSystemService("activity");
    // A missing activity service throws NullPointerException. mapStyleController and all later
    // locator fields are then never assigned.
    Objects.requireNonNull(systemService, "Cannot return null from a non-@Nullable @Provides method");
    locator.activityManager = systemService;
    locator.mapStyleController = mapStyleControllerProvider.get();
    locator.storageService = storageServiceProvider.get();
    locator.trafficService = trafficServiceProvider.get();
    locator.audioService = audioServiceProvider.get();
    locator.keyboardHelper = keyboardHelperProvider.get();
    locator.unitsFormatter = unitsFormatterProvider.get();
    locator.settingsService = settingsServiceProvider.get();
    locator.licenseService = licenseServiceProvider.get();
    locator.navigationService = navigationServiceProvider.get();
    locator.adsService = adsServiceProvider.get();
    locator.remoteConfigService = remoteConfigServiceProvider.get();
    locator.helpCenterService = helpCenterServiceProvider.get();
    locator.voiceSettings = voiceSettingsProvider.get();
    locator.reminderService = reminderServiceProvider.get();
    locator.locatorService = locatorServiceProvider.get();
    locator.externalLinkService = externalLinkServiceProvider.get();
    locator.dataUpdateService = dataUpdateServiceProvider.get();
    locator.speedometerService = speedometerServiceProvider.get();
    locator.locationSharingService = locationSharingServiceProvider.get();
    locator.routeExportService = routeExportServiceProvider.get();
    locator.notificationChannels = notificationChannelsProvider.get();
    locator.routeRecoveryService = routeRecoveryServiceProvider.get();
    locator.routeSummaryFormatter = routeSummaryFormatterProvider.get();
    locator.adsPoisService = adsPoisServiceProvider.get();
    locator.wdwSession = wdwSessionProvider.get();
    locator.wdwService = wdwServiceProvider.get();
    locator.debugToolsService = debugToolsServiceProvider.get();
    locator.navigationSettings = navigationSettingsProvider.get();
    locator.safetyCamerasService = safetyCamerasServiceProvider.get();
    locator.safetyAlertsService = safetyAlertsServiceProvider.get();
    locator.safetyAlertsService.trafficEvents = trafficEventRepositoryProvider;
    locator.safetyCamerasDatabase = safetyCamerasDatabaseProvider.get();
  }

  /**
   * Location warnings get the permission, replay and debug location services only, without the
   * presenterContext and tagging pair most presenter overloads set.
   */
  @Override
  public final void inject(LocationWarningsPresenter presenter) {
    presenter.locationMonitor = locationPermissionServiceProvider.get();
    presenter.locationManager = locationReplayServiceProvider.get();
    presenter.locationState = locationDebugServiceProvider.get();
  }

  /**
   * The roadbook gets instruction formatting, route calculation and tagging, without
   * presenterContext or a state store.
   */
  @Override
  public final void inject(RoadbookPresenter presenter) {
    presenter.formatter = instructionsFormatterProvider.get();
    presenter.routeProvider = presenter.routeManager = routeCalculationServiceProvider.get();
    presenter.routeRepository = taggingServiceProvider.get();
  }

  /**
   * Hands the native play loop bridge its factory. This is the only read of
   * playLoopFactoryProvider.
   */
  @Override
  public final void inject(AtPlayLoopFactoryJni jni) {
    jni.factory = playLoopFactoryProvider.get();
  }

  /**
   * The update receiver, both update jobs and the files receiver below all receive only the
   * updates service. A change to how that service is provided affects all four at once.
   */
  @Override
  public final void inject(UpdateReceiver receiver) {
    receiver.updateRepository = updatesServiceProvider.get();
  }

  @Override
  public final void inject(GuaranteeLicenseJob job) {
    job.updatesService = updatesServiceProvider.get();
  }

  @Override
  public final void inject(VerifyUpdatesJob job) {
    job.updatesService = updatesServiceProvider.get();
  }

  @Override
  public final void inject(FilesUpdateReceiver receiver) {
    receiver.updateRepository = updatesServiceProvider.get();
  }

  /**
   * Banners and ad containers get the ads service and nothing else.
   */
  @Override
  public final void inject(NBanner banner) {
    banner.advertisementService = adsServiceProvider.get();
  }

  /**
   * Accepts only an BannerView typed with View. A container declared with another type argument
   * does not match this overload.
   */
  @Override
  public final void inject(BannerView<View> container) {
    container.setAdvertisementService(adsServiceProvider.get());
  }

  /**
   * The Glide module gets the HTTP client, so image loading uses the same provider as the API and
   * safety camera downloads.
   */
  @Override
  public final void inject(NlifeGlideModule module) {
    module.httpClient = httpClientProvider.get();
  }

  /**
   * The background navigation service gets context, route calculation, location, its notifier,
   * notification channels and settings.
   */
  @Override
  public final void inject(BackgroundNavigationAndroidService service) {
    service.appContext = contextProvider.get();
    service.navigationState = routeCalculationServiceProvider.get();
    service.navigationController = locationServiceProvider.get();
    service.backgroundTracker = backgroundNavigationNotifierProvider.get();
    service.notificationChannels = notificationChannelsProvider.get();
    service.navigationSettings = settingsServiceProvider.get();
  }

  /**
   * The background downloads service gets a fresh notification manager through
   * notificationManager() next to the downloads service and channels.
   */
  @Override
  public final void inject(BackgroundDownloadsAndroidService service) {
    service.appContext = contextProvider.get();
    service.appServices = downloadsServiceProvider.get();
    service.notificationManager = notificationManager();
    service.notificationChannels = notificationChannelsProvider.get();
  }

  /**
   * Repeats the shared fragment block field for field, then adds supportTicketService. Keep it
   * aligned with inject(BaseFragment).
   */
  @Override
  public final void inject(FeedbackFragment fragment) {
    fragment.cursorReader = appEventBusProvider.get();
    fragment.appSettings = settingsServiceProvider.get();
    fragment.mapViewHolder = unitsFormatterProvider.get();
    fragment.settingsProvider = rxSchedulersProvider.get();
    fragment.tracker = taggingServiceProvider.get();
    fragment.detailsNavigator = detailsNavigatorProvider.get();
    fragment.searchService = searchServiceProvider.get();
    fragment.placeSearchService = cor3SearchServiceProvider.get();
    fragment.navigationBus = mapServiceProvider.get();
    fragment.drivingModeService = drivingModeServiceProvider.get();
    fragment.wallpaperManager = placeActionsServiceProvider.get();
    fragment.fragmentStack = fragmentNavigatorProvider.get();
    fragment.bootController = bootServiceProvider.get();
    fragment.connectivityProvider = connectivityMonitorProvider.get();
    fragment.routeRepository = favoritesServiceProvider.get();
    fragment.taskRepository = recentsServiceProvider.get();
    fragment.mapsCatalog = mapsCatalogProvider.get();
    fragment.scrollHelper = downloadsServiceProvider.get();
    fragment.searchSource = onlineSearchAggregatorProvider.get();
    fragment.startupFlowController = startupFlowControllerProvider.get();
    fragment.dialogQueue = routeCalculationServiceProvider.get();
    fragment.menuNavigator = menuNavigatorProvider.get();
    fragment.routeSummaryFormatter = routeSummaryFormatterProvider.get();
    fragment.warningService = warningServiceProvider.get();
    fragment.navigationService = navigationServiceProvider.get();
    fragment.tripService = tripServiceProvider.get();
    fragment.mapService = trialServiceProvider.get();
    fragment.permissionHelper = locationServiceProvider.get();
    fragment.locationPermissionService = locationPermissionServiceProvider.get();
    fragment.legacyDispatcher = locationReplayServiceProvider.get();
    fragment.adBannerManager = adsServiceProvider.get();
    fragment.displaySettings = displayServiceProvider.get();
    fragment.notificationManager = notificationManager();
    fragment.storeApi = offersServiceProvider.get();
    fragment.routeSharingService = routeSharingServiceProvider.get();
    fragment.fragmentRouter = intentHandlerProvider.get();
    fragment.notificationScheduler = locationDebugServiceProvider.get();
    fragment.storageState = storageServiceProvider.get();
    fragment.trafficService = trafficServiceProvider.get();
    fragment.audioService = audioServiceProvider.get();
    fragment.keyboardHelper = keyboardHelperProvider.get();
    fragment.apiClient = apiClientProvider.get();
    fragment.rootFragmentHolder = instructionsFormatterProvider.get();
    fragment.labelFormatter = labelFormatterProvider.get();
    fragment.productStore = userAccountServiceProvider.get();
    fragment.extensionFilesManager = extensionFilesManagerProvider.get();
    fragment.licenseService = licenseServiceProvider.get();
    fragment.vibrator = vibrator();
    fragment.fileResolver = fileResolverProvider.get();
    fragment.reportScheduler = cloudSyncServiceProvider.get();
    fragment.cor3Client = cor3ClientProvider.get();
    fragment.mapRenderer = mapStyleControllerProvider.get();
    fragment.recordedLocationSource = recordedLocationSourceProvider.get();
    fragment.appLifecycleService = appLifecycleServiceProvider.get();
    fragment.clockFormatSettings = deviceInfoServiceProvider.get();
    fragment.itemRepository = locatorServiceProvider.get();
    fragment.updateRepository = updatesServiceProvider.get();
    fragment.imageLoader = imageLoaderProvider.get();
    fragment.supportTicketService = supportTicketServiceProvider.get();
  }

  /**
   * The shared fragment block plus remote config, debug tools and the raw cor3 session. This is
   * the only fragment overload that receives the session.
   */
  @Override
  public final void inject(DeveloperSettingsFragment fragment) {
    fragment.cursorReader = appEventBusProvider.get();
    fragment.appSettings = settingsServiceProvider.get();
    fragment.mapViewHolder = unitsFormatterProvider.get();
    fragment.settingsProvider = rxSchedulersProvider.get();
    fragment.tracker = taggingServiceProvider.get();
    fragment.detailsNavigator = detailsNavigatorProvider.get();
    fragment.searchService = searchServiceProvider.get();
    fragment.placeSearchService = cor3SearchServiceProvider.get();
    fragment.navigationBus = mapServiceProvider.get();
    fragment.drivingModeService = drivingModeServiceProvider.get();
    fragment.wallpaperManager = placeActionsServiceProvider.get();
    fragment.fragmentStack = fragmentNavigatorProvider.get();
    fragment.bootController = bootServiceProvider.get();
    fragment.connectivityProvider = connectivityMonitorProvider.get();
    fragment.routeRepository = favoritesServiceProvider.get();
    fragment.taskRepository = recentsServiceProvider.get();
    fragment.mapsCatalog = mapsCatalogProvider.get();
    fragment.scrollHelper = downloadsServiceProvider.get();
    fragment.searchSource = onlineSearchAggregatorProvider.get();
    fragment.startupFlowController = startupFlowControllerProvider.get();
    fragment.dialogQueue = routeCalculationServiceProvider.get();
    fragment.menuNavigator = menuNavigatorProvider.get();
    fragment.routeSummaryFormatter = routeSummaryFormatterProvider.get();
    fragment.warningService = warningServiceProvider.get();
    fragment.navigationService = navigationServiceProvider.get();
    fragment.tripService = tripServiceProvider.get();
    fragment.mapService = trialServiceProvider.get();
    fragment.permissionHelper = locationServiceProvider.get();
    fragment.locationPermissionService = locationPermissionServiceProvider.get();
    fragment.legacyDispatcher = locationReplayServiceProvider.get();
    fragment.adBannerManager = adsServiceProvider.get();
    fragment.displaySettings = displayServiceProvider.get();
    fragment.notificationManager = notificationManager();
    fragment.storeApi = offersServiceProvider.get();
    fragment.routeSharingService = routeSharingServiceProvider.get();
    fragment.fragmentRouter = intentHandlerProvider.get();
    fragment.notificationScheduler = locationDebugServiceProvider.get();
    fragment.storageState = storageServiceProvider.get();
    fragment.trafficService = trafficServiceProvider.get();
    fragment.audioService = audioServiceProvider.get();
    fragment.keyboardHelper = keyboardHelperProvider.get();
    fragment.apiClient = apiClientProvider.get();
    fragment.rootFragmentHolder = instructionsFormatterProvider.get();
    fragment.labelFormatter = labelFormatterProvider.get();
    fragment.productStore = userAccountServiceProvider.get();
    fragment.extensionFilesManager = extensionFilesManagerProvider.get();
    fragment.licenseService = licenseServiceProvider.get();
    fragment.vibrator = vibrator();
    fragment.fileResolver = fileResolverProvider.get();
    fragment.reportScheduler = cloudSyncServiceProvider.get();
    fragment.cor3Client = cor3ClientProvider.get();
    fragment.mapRenderer = mapStyleControllerProvider.get();
    fragment.recordedLocationSource = recordedLocationSourceProvider.get();
    fragment.appLifecycleService = appLifecycleServiceProvider.get();
    fragment.clockFormatSettings = deviceInfoServiceProvider.get();
    fragment.itemRepository = locatorServiceProvider.get();
    fragment.updateRepository = updatesServiceProvider.get();
    fragment.imageLoader = imageLoaderProvider.get();
    fragment.settingsStore2 = remoteConfigServiceProvider.get();
    fragment.debugStore = debugToolsServiceProvider.get();
    fragment.crashController = cor3SessionProvider.get();
  }

  /**
   * The shared fragment block plus the install referrer and debug tools services.
   */
  @Override
  public final void inject(AboutVersionFragment fragment) {
    fragment.cursorReader = appEventBusProvider.get();
    fragment.appSettings = settingsServiceProvider.get();
    fragment.mapViewHolder = unitsFormatterProvider.get();
    fragment.settingsProvider = rxSchedulersProvider.get();
    fragment.tracker = taggingServiceProvider.get();
    fragment.detailsNavigator = detailsNavigatorProvider.get();
    fragment.searchService = searchServiceProvider.get();
    fragment.placeSearchService = cor3SearchServiceProvider.get();
    fragment.navigationBus = mapServiceProvider.get();
    fragment.drivingModeService = drivingModeServiceProvider.get();
    fragment.wallpaperManager = placeActionsServiceProvider.get();
    fragment.fragmentStack = fragmentNavigatorProvider.get();
    fragment.bootController = bootServiceProvider.get();
    fragment.connectivityProvider = connectivityMonitorProvider.get();
    fragment.routeRepository = favoritesServiceProvider.get();
    fragment.taskRepository = recentsServiceProvider.get();
    fragment.mapsCatalog = mapsCatalogProvider.get();
    fragment.scrollHelper = downloadsServiceProvider.get();
    fragment.searchSource = onlineSearchAggregatorProvider.get();
    fragment.startupFlowController = startupFlowControllerProvider.get();
    fragment.dialogQueue = routeCalculationServiceProvider.get();
    fragment.menuNavigator = menuNavigatorProvider.get();
    fragment.routeSummaryFormatter = routeSummaryFormatterProvider.get();
    fragment.warningService = warningServiceProvider.get();
    fragment.navigationService = navigationServiceProvider.get();
    fragment.tripService = tripServiceProvider.get();
    fragment.mapService = trialServiceProvider.get();
    fragment.permissionHelper = locationServiceProvider.get();
    fragment.locationPermissionService = locationPermissionServiceProvider.get();
    fragment.legacyDispatcher = locationReplayServiceProvider.get();
    fragment.adBannerManager = adsServiceProvider.get();
    fragment.displaySettings = displayServiceProvider.get();
    fragment.notificationManager = notificationManager();
    fragment.storeApi = offersServiceProvider.get();
    fragment.routeSharingService = routeSharingServiceProvider.get();
    fragment.fragmentRouter = intentHandlerProvider.get();
    fragment.notificationScheduler = locationDebugServiceProvider.get();
    fragment.storageState = storageServiceProvider.get();
    fragment.trafficService = trafficServiceProvider.get();
    fragment.audioService = audioServiceProvider.get();
    fragment.keyboardHelper = keyboardHelperProvider.get();
    fragment.apiClient = apiClientProvider.get();
    fragment.rootFragmentHolder = instructionsFormatterProvider.get();
    fragment.labelFormatter = labelFormatterProvider.get();
    fragment.productStore = userAccountServiceProvider.get();
    fragment.extensionFilesManager = extensionFilesManagerProvider.get();
    fragment.licenseService = licenseServiceProvider.get();
    fragment.vibrator = vibrator();
    fragment.fileResolver = fileResolverProvider.get();
    fragment.reportScheduler = cloudSyncServiceProvider.get();
    fragment.cor3Client = cor3ClientProvider.get();
    fragment.mapRenderer = mapStyleControllerProvider.get();
    fragment.recordedLocationSource = recordedLocationSourceProvider.get();
    fragment.appLifecycleService = appLifecycleServiceProvider.get();
    fragment.clockFormatSettings = deviceInfoServiceProvider.get();
    fragment.itemRepository = locatorServiceProvider.get();
    fragment.updateRepository = updatesServiceProvider.get();
    fragment.imageLoader = imageLoaderProvider.get();
  }

  /**
   * The shared fragment block plus notification channels.
   */
  @Override
  public final void inject(com.sysator.ui.settings.LegalTermsSettingsFragment fragment) {
    fragment.productStore = userAccountServiceProvider.get();
  }

  public final void inject(WebLinksFragment fragment) {
    fragment.productStore = userAccountServiceProvider.get();
  }

  public final void inject(WrongWaySettingsFragment fragment) {
    fragment.cursorReader = appEventBusProvider.get();
    fragment.appSettings = settingsServiceProvider.get();
    fragment.mapViewHolder = unitsFormatterProvider.get();
    fragment.settingsProvider = rxSchedulersProvider.get();
    fragment.tracker = taggingServiceProvider.get();
    fragment.detailsNavigator = detailsNavigatorProvider.get();
    fragment.searchService = searchServiceProvider.get();
    fragment.placeSearchService = cor3SearchServiceProvider.get();
    fragment.navigationBus = mapServiceProvider.get();
    fragment.drivingModeService = drivingModeServiceProvider.get();
    fragment.wallpaperManager = placeActionsServiceProvider.get();
    fragment.fragmentStack = fragmentNavigatorProvider.get();
    fragment.bootController = bootServiceProvider.get();
    fragment.connectivityProvider = connectivityMonitorProvider.get();
    fragment.routeRepository = favoritesServiceProvider.get();
    fragment.taskRepository = recentsServiceProvider.get();
    fragment.mapsCatalog = mapsCatalogProvider.get();
    fragment.scrollHelper = downloadsServiceProvider.get();
    fragment.searchSource = onlineSearchAggregatorProvider.get();
    fragment.startupFlowController = startupFlowControllerProvider.get();
    fragment.dialogQueue = routeCalculationServiceProvider.get();
    fragment.menuNavigator = menuNavigatorProvider.get();
    fragment.routeSummaryFormatter = routeSummaryFormatterProvider.get();
    fragment.warningService = warningServiceProvider.get();
    fragment.navigationService = navigationServiceProvider.get();
    fragment.tripService = tripServiceProvider.get();
    fragment.mapService = trialServiceProvider.get();
    fragment.permissionHelper = locationServiceProvider.get();
    fragment.locationPermissionService = locationPermissionServiceProvider.get();
    fragment.legacyDispatcher = locationReplayServiceProvider.get();
    fragment.adBannerManager = adsServiceProvider.get();
    fragment.displaySettings = displayServiceProvider.get();
    fragment.notificationManager = notificationManager();
    fragment.storeApi = offersServiceProvider.get();
    fragment.routeSharingService = routeSharingServiceProvider.get();
    fragment.fragmentRouter = intentHandlerProvider.get();
    fragment.notificationScheduler = locationDebugServiceProvider.get();
    fragment.storageState = storageServiceProvider.get();
    fragment.trafficService = trafficServiceProvider.get();
    fragment.audioService = audioServiceProvider.get();
    fragment.keyboardHelper = keyboardHelperProvider.get();
    fragment.apiClient = apiClientProvider.get();
    fragment.rootFragmentHolder = instructionsFormatterProvider.get();
    fragment.labelFormatter = labelFormatterProvider.get();
    fragment.productStore = userAccountServiceProvider.get();
    fragment.extensionFilesManager = extensionFilesManagerProvider.get();
    fragment.licenseService = licenseServiceProvider.get();
    fragment.vibrator = vibrator();
    fragment.fileResolver = fileResolverProvider.get();
    fragment.reportScheduler = cloudSyncServiceProvider.get();
    fragment.cor3Client = cor3ClientProvider.get();
    fragment.mapRenderer = mapStyleControllerProvider.get();
    fragment.recordedLocationSource = recordedLocationSourceProvider.get();
    fragment.appLifecycleService = appLifecycleServiceProvider.get();
    fragment.clockFormatSettings = deviceInfoServiceProvider.get();
    fragment.itemRepository = locatorServiceProvider.get();
    fragment.updateRepository = updatesServiceProvider.get();
    fragment.imageLoader = imageLoaderProvider.get();
    fragment.safeModeController = notificationChannelsProvider.get();
  }

  /**
   * The WDW messaging service gets both a notification manager and the vibrator. A missing
   * vibrator throws before backgroundWdwNotifier is assigned.
   */
  @Override
  public final void inject(WdwMessagingService service) {
    service.context = contextProvider.get();
    service.component = wdwServiceProvider.get();
    service.notificationManager = notificationManager();
    service.notificationHelper = notificationChannelsProvider.get();
    service.channelHelper = unitsFormatterProvider.get();
    service.settings = () -> unitsFormatterProvider.get().wrongWay().getCameraAlert().asSingle();
    service.vibrator = vibrator();
    service.backgroundWdwNotifier = backgroundWdwNotifierProvider.get();
  }

  /**
   * The shared fragment block plus the safety camera service. The speed camera settings overload
   * below adds the same single extra.
   */
  @Override
  public final void inject(SafetyCamerasFragment fragment) {
    fragment.cursorReader = appEventBusProvider.get();
    fragment.appSettings = settingsServiceProvider.get();
    fragment.mapViewHolder = unitsFormatterProvider.get();
    fragment.settingsProvider = rxSchedulersProvider.get();
    fragment.tracker = taggingServiceProvider.get();
    fragment.detailsNavigator = detailsNavigatorProvider.get();
    fragment.searchService = searchServiceProvider.get();
    fragment.placeSearchService = cor3SearchServiceProvider.get();
    fragment.navigationBus = mapServiceProvider.get();
    fragment.drivingModeService = drivingModeServiceProvider.get();
    fragment.wallpaperManager = placeActionsServiceProvider.get();
    fragment.fragmentStack = fragmentNavigatorProvider.get();
    fragment.bootController = bootServiceProvider.get();
    fragment.connectivityProvider = connectivityMonitorProvider.get();
    fragment.routeRepository = favoritesServiceProvider.get();
    fragment.taskRepository = recentsServiceProvider.get();
    fragment.mapsCatalog = mapsCatalogProvider.get();
    fragment.scrollHelper = downloadsServiceProvider.get();
    fragment.searchSource = onlineSearchAggregatorProvider.get();
    fragment.startupFlowController = startupFlowControllerProvider.get();
    fragment.dialogQueue = routeCalculationServiceProvider.get();
    fragment.menuNavigator = menuNavigatorProvider.get();
    fragment.routeSummaryFormatter = routeSummaryFormatterProvider.get();
    fragment.warningService = warningServiceProvider.get();
    fragment.navigationService = navigationServiceProvider.get();
    fragment.tripService = tripServiceProvider.get();
    fragment.mapService = trialServiceProvider.get();
    fragment.permissionHelper = locationServiceProvider.get();
    fragment.locationPermissionService = locationPermissionServiceProvider.get();
    fragment.legacyDispatcher = locationReplayServiceProvider.get();
    fragment.adBannerManager = adsServiceProvider.get();
    fragment.displaySettings = displayServiceProvider.get();
    fragment.notificationManager = notificationManager();
    fragment.storeApi = offersServiceProvider.get();
    fragment.routeSharingService = routeSharingServiceProvider.get();
    fragment.fragmentRouter = intentHandlerProvider.get();
    fragment.notificationScheduler = locationDebugServiceProvider.get();
    fragment.storageState = storageServiceProvider.get();
    fragment.trafficService = trafficServiceProvider.get();
    fragment.audioService = audioServiceProvider.get();
    fragment.keyboardHelper = keyboardHelperProvider.get();
    fragment.apiClient = apiClientProvider.get();
    fragment.rootFragmentHolder = instructionsFormatterProvider.get();
    fragment.labelFormatter = labelFormatterProvider.get();
    fragment.productStore = userAccountServiceProvider.get();
    fragment.extensionFilesManager = extensionFilesManagerProvider.get();
    fragment.licenseService = licenseServiceProvider.get();
    fragment.vibrator = vibrator();
    fragment.fileResolver = fileResolverProvider.get();
    fragment.reportScheduler = cloudSyncServiceProvider.get();
    fragment.cor3Client = cor3ClientProvider.get();
    fragment.mapRenderer = mapStyleControllerProvider.get();
    fragment.recordedLocationSource = recordedLocationSourceProvider.get();
    fragment.appLifecycleService = appLifecycleServiceProvider.get();
    fragment.clockFormatSettings = deviceInfoServiceProvider.get();
    fragment.itemRepository = locatorServiceProvider.get();
    fragment.updateRepository = updatesServiceProvider.get();
    fragment.imageLoader = imageLoaderProvider.get();
    fragment.safetyCamerasService = safetyCamerasServiceProvider.get();
  }

  /**
   * Same assignments as the safety cameras overload, ending with the safety camera service.
   */
  @Override
  public final void inject(SpeedCamerasSettingsFragment fragment) {
    fragment.cursorReader = appEventBusProvider.get();
    fragment.appSettings = settingsServiceProvider.get();
    fragment.mapViewHolder = unitsFormatterProvider.get();
    fragment.settingsProvider = rxSchedulersProvider.get();
    fragment.tracker = taggingServiceProvider.get();
    fragment.detailsNavigator = detailsNavigatorProvider.get();
    fragment.searchService = searchServiceProvider.get();
    fragment.placeSearchService = cor3SearchServiceProvider.get();
    fragment.navigationBus = mapServiceProvider.get();
    fragment.drivingModeService = drivingModeServiceProvider.get();
    fragment.wallpaperManager = placeActionsServiceProvider.get();
    fragment.fragmentStack = fragmentNavigatorProvider.get();
    fragment.bootController = bootServiceProvider.get();
    fragment.connectivityProvider = connectivityMonitorProvider.get();
    fragment.routeRepository = favoritesServiceProvider.get();
    fragment.taskRepository = recentsServiceProvider.get();
    fragment.mapsCatalog = mapsCatalogProvider.get();
    fragment.scrollHelper = downloadsServiceProvider.get();
    fragment.searchSource = onlineSearchAggregatorProvider.get();
    fragment.startupFlowController = startupFlowControllerProvider.get();
    fragment.dialogQueue = routeCalculationServiceProvider.get();
    fragment.menuNavigator = menuNavigatorProvider.get();
    fragment.routeSummaryFormatter = routeSummaryFormatterProvider.get();
    fragment.warningService = warningServiceProvider.get();
    fragment.navigationService = navigationServiceProvider.get();
    fragment.tripService = tripServiceProvider.get();
    fragment.mapService = trialServiceProvider.get();
    fragment.permissionHelper = locationServiceProvider.get();
    fragment.locationPermissionService = locationPermissionServiceProvider.get();
    fragment.legacyDispatcher = locationReplayServiceProvider.get();
    fragment.adBannerManager = adsServiceProvider.get();
    fragment.displaySettings = displayServiceProvider.get();
    fragment.notificationManager = notificationManager();
    fragment.storeApi = offersServiceProvider.get();
    fragment.routeSharingService = routeSharingServiceProvider.get();
    fragment.fragmentRouter = intentHandlerProvider.get();
    fragment.notificationScheduler = locationDebugServiceProvider.get();
    fragment.storageState = storageServiceProvider.get();
    fragment.trafficService = trafficServiceProvider.get();
    fragment.audioService = audioServiceProvider.get();
    fragment.keyboardHelper = keyboardHelperProvider.get();
    fragment.apiClient = apiClientProvider.get();
    fragment.rootFragmentHolder = instructionsFormatterProvider.get();
    fragment.labelFormatter = labelFormatterProvider.get();
    fragment.productStore = userAccountServiceProvider.get();
    fragment.extensionFilesManager = extensionFilesManagerProvider.get();
    fragment.licenseService = licenseServiceProvider.get();
    fragment.vibrator = vibrator();
    fragment.fileResolver = fileResolverProvider.get();
    fragment.reportScheduler = cloudSyncServiceProvider.get();
    fragment.cor3Client = cor3ClientProvider.get();
    fragment.mapRenderer = mapStyleControllerProvider.get();
    fragment.recordedLocationSource = recordedLocationSourceProvider.get();
    fragment.appLifecycleService = appLifecycleServiceProvider.get();
    fragment.clockFormatSettings = deviceInfoServiceProvider.get();
    fragment.itemRepository = locatorServiceProvider.get();
    fragment.updateRepository = updatesServiceProvider.get();
    fragment.imageLoader = imageLoaderProvider.get();
    fragment.safetyCamerasService = safetyCamerasServiceProvider.get();
  }

  /**
   * The background WDW service gets only context, its notifier and notification channels.
   */
  @Override
  public final void inject(BackgroundWdwAndroidService service) {
    service.appContext = contextProvider.get();
    service.wrongWayDriverDetector = backgroundWdwNotifierProvider.get();
    service.notificationChannels = notificationChannelsProvider.get();
  }

  /**
   * The shared fragment block plus debug tools, remote config and safety cameras, assigned in that
   * order after updatesService.
   */
  @Override
  public final void inject(DrunkModeConsentDialogFragment fragment) {
    fragment.cursorReader = appEventBusProvider.get();
    fragment.appSettings = settingsServiceProvider.get();
    fragment.mapViewHolder = unitsFormatterProvider.get();
    fragment.settingsProvider = rxSchedulersProvider.get();
    fragment.tracker = taggingServiceProvider.get();
    fragment.detailsNavigator = detailsNavigatorProvider.get();
    fragment.searchService = searchServiceProvider.get();
    fragment.placeSearchService = cor3SearchServiceProvider.get();
    fragment.navigationBus = mapServiceProvider.get();
    fragment.drivingModeService = drivingModeServiceProvider.get();
    fragment.wallpaperManager = placeActionsServiceProvider.get();
    fragment.fragmentStack = fragmentNavigatorProvider.get();
    fragment.bootController = bootServiceProvider.get();
    fragment.connectivityProvider = connectivityMonitorProvider.get();
    fragment.routeRepository = favoritesServiceProvider.get();
    fragment.taskRepository = recentsServiceProvider.get();
    fragment.mapsCatalog = mapsCatalogProvider.get();
    fragment.scrollHelper = downloadsServiceProvider.get();
    fragment.searchSource = onlineSearchAggregatorProvider.get();
    fragment.startupFlowController = startupFlowControllerProvider.get();
    fragment.dialogQueue = routeCalculationServiceProvider.get();
    fragment.menuNavigator = menuNavigatorProvider.get();
    fragment.routeSummaryFormatter = routeSummaryFormatterProvider.get();
    fragment.warningService = warningServiceProvider.get();
    fragment.navigationService = navigationServiceProvider.get();
    fragment.tripService = tripServiceProvider.get();
    fragment.mapService = trialServiceProvider.get();
    fragment.permissionHelper = locationServiceProvider.get();
    fragment.locationPermissionService = locationPermissionServiceProvider.get();
    fragment.legacyDispatcher = locationReplayServiceProvider.get();
    fragment.adBannerManager = adsServiceProvider.get();
    fragment.displaySettings = displayServiceProvider.get();
    fragment.notificationManager = notificationManager();
    fragment.storeApi = offersServiceProvider.get();
    fragment.routeSharingService = routeSharingServiceProvider.get();
    fragment.fragmentRouter = intentHandlerProvider.get();
    fragment.notificationScheduler = locationDebugServiceProvider.get();
    fragment.storageState = storageServiceProvider.get();
    fragment.trafficService = trafficServiceProvider.get();
    fragment.audioService = audioServiceProvider.get();
    fragment.keyboardHelper = keyboardHelperProvider.get();
    fragment.apiClient = apiClientProvider.get();
    fragment.rootFragmentHolder = instructionsFormatterProvider.get();
    fragment.labelFormatter = labelFormatterProvider.get();
    fragment.productStore = userAccountServiceProvider.get();
    fragment.extensionFilesManager = extensionFilesManagerProvider.get();
    fragment.licenseService = licenseServiceProvider.get();
    fragment.vibrator = vibrator();
    fragment.fileResolver = fileResolverProvider.get();
    fragment.reportScheduler = cloudSyncServiceProvider.get();
    fragment.cor3Client = cor3ClientProvider.get();
    fragment.mapRenderer = mapStyleControllerProvider.get();
    fragment.recordedLocationSource = recordedLocationSourceProvider.get();
    fragment.appLifecycleService = appLifecycleServiceProvider.get();
    fragment.clockFormatSettings = deviceInfoServiceProvider.get();
    fragment.itemRepository = locatorServiceProvider.get();
    fragment.updateRepository = updatesServiceProvider.get();
    fragment.imageLoader = imageLoaderProvider.get();
    fragment.debugToolsService = debugToolsServiceProvider.get();
    fragment.remoteConfigService = remoteConfigServiceProvider.get();
    fragment.safetyCamerasService = safetyCamerasServiceProvider.get();
  }

  /**
   * The AIDL service gets map style through mapStyleServiceProvider, while fragments get
   * mapStyleController. It also receives maneuver, maps-store, data update and navigation settings
   * services.
   */
  @Override
  public final void inject(AidlService service) {
    service.settingsService = settingsServiceProvider.get();
    service.mapService = mapServiceProvider.get();
    service.bootService = bootServiceProvider.get();
    service.navigationService = navigationServiceProvider.get();
    service.instructionsFormatter = instructionsFormatterProvider.get();
    service.routeCalculationService = routeCalculationServiceProvider.get();
    service.rxSchedulers = rxSchedulersProvider.get();
    service.unitsFormatter = unitsFormatterProvider.get();
    service.dataUpdateService = dataUpdateServiceProvider.get();
    service.drivingModeService = drivingModeServiceProvider.get();
    service.locationService = locationServiceProvider.get();
    service.favoritesService = favoritesServiceProvider.get();
    service.cor3SearchService = cor3SearchServiceProvider.get();
    service.recentsService = recentsServiceProvider.get();
    service.maneuverService = maneuverServiceProvider.get();
    service.mapStyleService = mapStyleServiceProvider.get();
    service.fragmentNavigator = fragmentNavigatorProvider.get();
    service.storeService = storeServiceProvider.get();
    service.audioService = audioServiceProvider.get();
    service.navigationSettings = navigationSettingsProvider.get();
  }

  /**
   * Sets only the two fields every presenter shares. Presenter subclasses have their own overloads
   * that repeat these two lines, because overloads are chosen by static type.
   */
  @Override
  public final void inject(BasePresenter<Object> presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
  }

  /**
   * Most presenter overloads follow this pattern: presenterContext, tagging, then
   * presenterStateStore, then the presenter's own services.
   */
  @Override
  public final void inject(QuickSearchAddressPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.source = favoritesServiceProvider.get();
    presenter.interactor = locationServiceProvider.get();
  }

  @Override
  public final void inject(QuickSearchPoiPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.source = recentsServiceProvider.get();
    presenter.interactor = locationServiceProvider.get();
  }

  @Override
  public final void inject(UpdatesStatePresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.state = offersServiceProvider.get();
  }

  /**
   * The map presenter gets no presenterStateStore but the largest presenter set here, from
   * settings and location through trial, trips and WDW. The map screen's presenter is
   * MapLockPresenter (ndrive.MapPresenter is the map view implementation).
   */
  @Override
  public final void inject(MapLockPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.settingsService = settingsServiceProvider.get();
    presenter.mapState = rxSchedulersProvider.get();
    presenter.locationSource = locationServiceProvider.get();
    presenter.lockSource = locationPermissionServiceProvider.get();
    presenter.compassSource = fileResolverProvider.get();
    presenter.compassController = displayServiceProvider.get();
    presenter.navigationController = mapServiceProvider.get();
    presenter.mapController = drivingModeServiceProvider.get();
    presenter.rotationLock = storeServiceProvider.get();
    presenter.licenseState = navigationServiceProvider.get();
    presenter.mapFunctions = routeCalculationServiceProvider.get();
    presenter.host = fragmentNavigatorProvider.get();
    presenter.trialService = trialServiceProvider.get();
    presenter.trafficSettings = (LicenseStore) ((Provider) trialServiceProvider).get();
    presenter.setSettings(new TrafficMapSettings(trialServiceProvider.get()));
    presenter.offerRepository = tripServiceProvider.get();
    presenter.warningState = wdwServiceProvider.get();
    presenter.config = () -> () -> 10L; // guess: the fullscreen map's timeout (seconds after the last camera move); no setting holds it
  }

  /**
   * The offer details presenter gets offers, downloads, ads and connectivity on top of the maps
   * store, so it can act on purchases and downloads alike.
   */
  @Override
  public final void inject(StoreOfferDetailsPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.offerRepository = storeServiceProvider.get();
    presenter.networkState = offersServiceProvider.get();
    presenter.downloadQueue = connectivityMonitorProvider.get();
    presenter.installer = downloadsServiceProvider.get();
    presenter.downloadTracker = adsServiceProvider.get();
    presenter.sessionStore = rxSchedulersProvider.get();
    presenter.purchaseController = settingsServiceProvider.get();
  }

  @Override
  public final void inject(StorePresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.productStore = offersServiceProvider.get();
    presenter.session = storeServiceProvider.get();
    presenter.installer = storageServiceProvider.get();
    presenter.productView = downloadsServiceProvider.get();
    presenter.purchaseFlow = adsServiceProvider.get();
    presenter.analytics = settingsServiceProvider.get();
    presenter.settings = connectivityMonitorProvider.get();
  }

  /**
   * The speed presenter takes the speedometer service next to navigation, route calculation and
   * instruction formatting.
   */
  @Override
  public final void inject(NavigationCardPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.ui = navigationServiceProvider.get();
    presenter.navigationModel = routeCalculationServiceProvider.get();
    // shieldImageProvider stays unset: nothing reads it and no provider gives a ShieldImageProvider
    // (the speedometer service written here before is another type).
    presenter.schedulers = instructionsFormatterProvider.get();
  }

  @Override
  public final void inject(BetterRoutePresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.routeCalculationService = routeCalculationServiceProvider.get();
    presenter.appEventBus = appEventBusProvider.get();
  }

  @Override
  public final void inject(StartupPresenter2 presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.licenseService = storeServiceProvider.get();
    presenter.navigator = connectivityMonitorProvider.get();
  }

  @Override
  public final void inject(OnboardMapSelectorPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.store = mapsCatalogProvider.get();
    presenter.licenseService = licenseServiceProvider.get();
    presenter.appSettings = settingsServiceProvider.get();
    presenter.connectivityProvider = connectivityMonitorProvider.get();
  }

  @Override
  public final void inject(StoreLoadOsmCatalogPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.mapsManager = offersServiceProvider.get();
    presenter.catalogService = subscriptionServiceProvider.get();
  }

  /**
   * The details presenter draws on search, place actions, recents, favorites, map, ads, route
   * calculation and external links. Its field set is larger than any other presenter except
   * MapPresenter.
   */
  @Override
  public final void inject(DetailsPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.mapHost = searchServiceProvider.get();
    presenter.locationProvider = locationPermissionServiceProvider.get();
    presenter.routeMode = placeActionsServiceProvider.get();
    presenter.tracker = instructionsFormatterProvider.get();
    presenter.recentPlaces = recentsServiceProvider.get();
    presenter.favouritesRepository = favoritesServiceProvider.get();
    presenter.resultHandler = locationDebugServiceProvider.get();
    presenter.mapCamera = mapServiceProvider.get();
    presenter.routePlannerNavigator = adsServiceProvider.get();
    presenter.mapViewController = routeCalculationServiceProvider.get();
    presenter.routeRequester = cor3SearchServiceProvider.get();
    presenter.resolver = cor3SearchServiceProvider.get();
    presenter.positionSource = locationServiceProvider.get();
    presenter.searchService = locationServiceProvider.get();
    presenter.shareProvider = externalLinkServiceProvider.get();
  }

  @Override
  public final void inject(DownloadsPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.downloadsService = downloadsServiceProvider.get();
  }

  /**
   * This overload and the next-maneuver, navigation bar, near-by categories, WDW, warning
   * settings, map updates, warning and maneuver list overloads set no presenterStateStore. Such a
   * presenter keeps that field unset unless something else fills it.
   */
  @Override
  public final void inject(LanePresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.interactor = maneuverServiceProvider.get();
  }

  @Override
  public final void inject(ButtonsPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.uiEvents = navigationServiceProvider.get();
    presenter.schedulers = instructionsFormatterProvider.get();
    presenter.appInfo = appEventBusProvider.get();
    presenter.navigationModel = routeCalculationServiceProvider.get();
  }

  @Override
  public final void inject(InfoPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.uiEvents = navigationServiceProvider.get();
    presenter.schedulers = instructionsFormatterProvider.get();
  }

  @Override
  public final void inject(RoutePresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.navigationModel = routeCalculationServiceProvider.get();
    presenter.uiEvents = navigationServiceProvider.get();
    presenter.appInfo = appEventBusProvider.get();
  }

  @Override
  public final void inject(RouteSimulationPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.locationProvider = navigationServiceProvider.get();
    presenter.routeSession = routeCalculationServiceProvider.get();
    presenter.demoTracker = presenter.routeSession;
    presenter.mapView = mapServiceProvider.get();
    presenter.drivingModeService = drivingModeServiceProvider.get();
  }

  /**
   * Next maneuver gets units and instruction formatting with navigation, without a state store.
   */
  @Override
  public final void inject(StatusPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.model = navigationServiceProvider.get();
    presenter.settings = unitsFormatterProvider.get();
    presenter.messageBus = instructionsFormatterProvider.get();
  }

  /**
   * The navigation bar gets navigation settings, the value also given to the AIDL service and
   * ServiceLocator.
   */
  @Override
  public final void inject(NavigationBarPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.settingsService = settingsServiceProvider.get();
    presenter.unitsFormatter = unitsFormatterProvider.get();
    presenter.navigationSettings = navigationSettingsProvider.get();
  }

  @Override
  public final void inject(com.sysator.ui.navigation.presenters.SettingsPresenter presenter) {
    // The navigation screen's radar widget presenter (RadarsFragment), fields named as in InfoPresenter.
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.uiEvents = navigationServiceProvider.get();
    presenter.schedulers = instructionsFormatterProvider.get();
  }

  @Override
  public final void inject(ProductOfferPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.installState = offersServiceProvider.get();
  }

  @Override
  public final void inject(ToggleStatePresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.navigationModel = routeCalculationServiceProvider.get();
  }

  @Override
  public final void inject(SupportTicketPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.connectivityMonitor = connectivityMonitorProvider.get();
    presenter.supportTicketService = supportTicketServiceProvider.get();
  }

  @Override
  public final void inject(HelpCenterPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.service = connectivityMonitorProvider.get();
    presenter.helpCenterService = supportTicketServiceProvider.get();
  }

  @Override
  public final void inject(SupportPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.model = helpCenterServiceProvider.get();
  }

  /** The feedback form's presenter gets the shared fields and the support (rating prompt) service. */
  @Override
  public final void inject(SendFeedbackPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.supportManager = helpCenterServiceProvider.get();
  }

  /** The rate-the-app dialog's presenter gets the shared fields and the same support service. */
  @Override
  public final void inject(RateMyAppPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.supportManager = helpCenterServiceProvider.get();
  }

  @Override
  public final void inject(AboutPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.repository = licenseServiceProvider.get();
    presenter.configRepository = audioServiceProvider.get();
    presenter.settingsStore = cor3ClientProvider.get();
    presenter.deviceIdProvider = appLifecycleServiceProvider.get();
    presenter.resources = appEventBusProvider.get();
    presenter.buildInfo = trafficServiceProvider.get();
  }

  /**
   * The generic list presenter gets only the shared fields, the state store and schedulers.
   */
  @Override
  public final void inject(ListPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.rxSchedulers = rxSchedulersProvider.get();
  }

  @Override
  public final void inject(ContactFormPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.helpCenterService = supportTicketServiceProvider.get();
    presenter.model = helpCenterServiceProvider.get();
    presenter.router = new FeedbackSendEvents(presenter.taggingService);
  }

  @Override
  public final void inject(QuickSearchTextPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.config = appEventBusProvider.get();
    presenter.searchEngine = cor3SearchServiceProvider.get();
    presenter.mapService = onlineSearchAggregatorProvider.get();
    presenter.deviceLocation = connectivityMonitorProvider.get();
    presenter.placesRepository = new LocationPlacesRepository(gpsLocationSourceProvider.get(), locationServiceProvider.get(), connectivityMonitorProvider.get());
    presenter.locationPermissionService = locationPermissionServiceProvider.get();
  }

  @Override
  public final void inject(RoutePlannerPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.routeModel = routeCalculationServiceProvider.get();
    presenter.routeLoader = routeCalculationServiceProvider.get();
    presenter.routeSession = routeCalculationServiceProvider.get();
    presenter.locationSource = locationServiceProvider.get();
    presenter.locationPermissionService = locationPermissionServiceProvider.get();
  }

  /**
   * The maneuver list takes the maneuver service, route calculation and the fragment navigator.
   */
  @Override
  public final void inject(SubscriptionPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.model = routeCalculationServiceProvider.get();
    presenter.fragment = fragmentNavigatorProvider.get();
    presenter.source = maneuverServiceProvider.get();
  }

  /**
   * The near-by search and near-by suggestions overloads assign the same six fields in the same
   * order.
   */
  @Override
  public final void inject(DiscoverPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.resources = appEventBusProvider.get();
    presenter.dataSource = connectivityMonitorProvider.get();
    presenter.categories = onlineSearchAggregatorProvider.get();
  }

  @Override
  public final void inject(CategoriesPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.resources = appEventBusProvider.get();
    presenter.dataSource = connectivityMonitorProvider.get();
    presenter.categoryRepository = onlineSearchAggregatorProvider.get();
  }

  @Override
  public final void inject(FrontPagePresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.state = offersServiceProvider.get();
    presenter.pageLoader = connectivityMonitorProvider.get();
    presenter.frontPageSource = storeServiceProvider.get();
  }

  /**
   * Parking near the destination: route calculation, offline search, location and resources.
   */
  @Override
  public final void inject(NearbyParkingPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.routeCalculationService = routeCalculationServiceProvider.get();
    presenter.cor3SearchService = cor3SearchServiceProvider.get();
    presenter.locationService = locationServiceProvider.get();
    presenter.appEventBus = appEventBusProvider.get();
  }

  /**
   * The car's roadbook: the route calculation service, whose planned route's roadbook it lists.
   */
  @Override
  public final void inject(ndrive.RoadbookPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.routeCalculationService = routeCalculationServiceProvider.get();
  }

  /**
   * Near-by categories get only offline search beyond the shared pair.
   */
  @Override
  public final void inject(NearByPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.interactor = cor3SearchServiceProvider.get();
  }

  @Override
  public final void inject(QuickSearchCategoryPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.interactor = locationServiceProvider.get();
    presenter.source = recentsServiceProvider.get();
  }

  @Override
  public final void inject(QuickSearchPlacesPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.interactor = locationServiceProvider.get();
    presenter.source = favoritesServiceProvider.get();
  }

  @Override
  public final void inject(SuggestionsPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.resources = appEventBusProvider.get();
    presenter.dataSource = cor3SearchServiceProvider.get();
  }

  /** The automotive category search gets the same search service and resources as SuggestionsPresenter. */
  @Override
  public final void inject(CategorySearchPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.resources = appEventBusProvider.get();
    presenter.dataSource = cor3SearchServiceProvider.get();
  }

  @Override
  public final void inject(ItemsPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.itemRepository = locatorServiceProvider.get();
  }

  @Override
  public final void inject(LocatorsPreviewPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.camera = mapServiceProvider.get();
    presenter.locatorSource = locatorServiceProvider.get();
    presenter.userSession = locationServiceProvider.get();
    presenter.cameraModes = drivingModeServiceProvider.get();
    presenter.resources = resourcesFactory.get();
  }

  @Override
  public final void inject(UpdatesPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.settings = connectivityMonitorProvider.get();
    presenter.productStore = offersServiceProvider.get();
  }

  /**
   * The WDW map presenter adds units and schedulers to the WDW service. The two WDW presenters
   * after it receive only the WDW service.
   */
  @Override
  public final void inject(PaymentMethodsFragment presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.controller = unitsFormatterProvider.get();
    presenter.settings = rxSchedulersProvider.get();
    presenter.profile = wdwServiceProvider.get();
  }

  @Override
  public final void inject(WdwPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.wdwService = wdwServiceProvider.get();
  }

  @Override
  public final void inject(WdwStatusPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.wdwService = wdwServiceProvider.get();
  }

  /**
   * Warning settings get the locator, warning service and WDW session but no state store.
   */
  @Override
  public final void inject(SettingsPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.mapSource = unitsFormatterProvider.get();
    presenter.speedSource = locatorServiceProvider.get();
    presenter.themeSource = warningServiceProvider.get();
    presenter.connectionSource = wdwSessionProvider.get();
  }

  /**
   * Map updates take the data update service, which ServiceLocator and the AIDL service also
   * receive.
   */
  @Override
  public final void inject(MapUpdatesPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.offersService = offersServiceProvider.get();
    presenter.dataUpdateService = dataUpdateServiceProvider.get();
    presenter.connectivityMonitor = connectivityMonitorProvider.get();
  }

  /**
   * The warning presenter gets safety alerts, location, route calculation, instruction formatting
   * and schedulers.
   */
  @Override
  public final void inject(WarningPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.model = safetyAlertsServiceProvider.get();
    presenter.settings = locationServiceProvider.get();
    presenter.connectivity = routeCalculationServiceProvider.get();
    presenter.navigator = intentHandlerProvider.get();
    presenter.appState = AppVisibility.of(AppEvents.shared);
  }

  /**
   * The notification action receiver gets notification channels only.
   */
  @Override
  public final void inject(NotificationActionReceiver receiver) {
    receiver.notificationChannels = notificationChannelsProvider.get();
  }

  @Override
  public final void inject(AutomotiveBlankSpace view) {
    view.appSettings = settingsServiceProvider.get();
    view.persistentSettings = rxSchedulersProvider.get();
  }

  /** The car screens' illustrations follow the map's day/night theme (guess: the car build's IconResolver). */
  public final IconResolver iconResolver() {
    return new NightModeIllustrations(mapServiceProvider.get());
  }

  @Override
  public final void inject(com.sysator.automotive.ui.startup.AutomotiveStartupErrorFragment fragment) {
    inject((BaseFragment) fragment);
    fragment.presenter = iconResolver();
  }

  @Override
  public final void inject(com.sysator.automotive.ui.authentication.AutomotiveActivationRequiredFragment fragment) {
    inject((BaseFragment) fragment);
    fragment.imageProvider = iconResolver();
  }

  @Override
  public final void inject(com.sysator.automotive.ui.authentication.AutomotiveTokenVerifyFragment fragment) {
    inject((BaseFragment) fragment);
    fragment.imageProvider = iconResolver();
  }

  @Override
  public final void inject(com.sysator.automotive.ui.main_menu.MainMenuFragment fragment) {
    inject((BaseFragment) fragment);
    fragment.logoResolver = iconResolver();
  }

  @Override
  public final void inject(com.sysator.automotive.ui.navigation.AutomotiveNearbyParkingFragment fragment) {
    inject((BaseFragment) fragment);
    fragment.imageProvider = iconResolver();
  }

  /** The car map screen's presenter: the same services MapLockPresenter gets by type (guess; config: none built). */
  @Override
  public final void inject(com.sysator.automotive.ui.main.AutomotiveMainPresenter presenter) {
    presenter.licenseStore = trialServiceProvider.get();
    presenter.trafficFeature = trialServiceProvider.get();
    presenter.connectivityMonitor = fileResolverProvider.get();
    presenter.productCatalog = tripServiceProvider.get();
    presenter.navigationHelper = locationServiceProvider.get();
    presenter.mapView = mapServiceProvider.get();
    presenter.cameraController = routeCalculationServiceProvider.get();
    presenter.mapDataSource = drivingModeServiceProvider.get();
    presenter.threadScheduler = rxSchedulersProvider.get();
    presenter.licenseManager = navigationServiceProvider.get();
    presenter.settingsProvider = settingsServiceProvider.get();
    presenter.userSession = licenseServiceProvider.get();
    presenter.analyticsTracker = displayServiceProvider.get();
    presenter.fragmentNavigator = fragmentNavigatorProvider.get();
  }

  /** The car favourites list: the favourites store and the location, as BaseFragment gets them. */
  @Override
  public final void inject(com.sysator.automotive.ui.quick_search.QuickSearchResultsPresenter presenter) {
    presenter.dataSource = favoritesServiceProvider.get();
    presenter.scheduler = locationServiceProvider.get();
  }

  /** The APK update download the car update screens follow (one per app: start/stop hold its run). */
  public final Provider<StateController> apkDownloadProvider = LazySingleton.of((Provider<StateController>) () -> new ApkDownloadInteractor(userAccountServiceProvider.get(), httpClientProvider.get(), storageServiceProvider.get(), downloadsServiceProvider.get()));

  @Override
  public final void inject(com.sysator.automotive.ui.apk_update.AutomotiveApkUpdateProgressPresenter presenter) {
    presenter.downloadInteractor = apkDownloadProvider.get();
    presenter.connectivityChecker = connectivityMonitorProvider.get();
  }

  @Override
  public final void inject(com.sysator.automotive.ui.apk_update.AutomotiveApkUpdateProgressFragment fragment) {
    inject((BaseFragment) fragment);
    fragment.iconProvider = iconResolver();
  }

  @Override
  public final void inject(com.sysator.automotive.ui.apk_update.AutomotiveApkUpdateErrorFragment fragment) {
    inject((BaseFragment) fragment);
    fragment.iconProvider = iconResolver();
  }

  /**
   * The app-release check (LocationSettings) over the web api's latest release, storing the
   * release's size and version in the apk update settings; started once when first asked for
   * (guess: the car settings list, which offers the update popup, is its one reader).
   */
  public final Provider<ReleaseChecker> releaseCheckProvider = LazySingleton.of((Provider<ReleaseChecker>) () -> {
    ApkDownloadInteractor releases = (ApkDownloadInteractor) apkDownloadProvider.get();
    SettingsProvider.AudioSettings apkUpdate = rxSchedulersProvider.get().getApkUpdate();
    Context context = contextProvider.get();
    String version;
    try {
      version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
    } catch (android.content.pm.PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    ReleaseChecker checker = new LocationSettings(releases, releases, downloadsServiceProvider.get(), storageServiceProvider.get(),
        apkUpdate.getPopupShownVersion(), apkUpdate.getApkUpdateVersion(), apkUpdate.getApkUpdateSize(), version);
    checker.start();
    return checker;
  });

  @Override
  public final void inject(AutomotiveMainSettingsFragment fragment) {
    inject((BaseFragment) fragment);
    fragment.featureFlags = releaseCheckProvider.get();
  }

  /** The car quick search's illustrations. */
  @Override
  public final void inject(com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTextFragment fragment) {
    inject((BaseFragment) fragment);
    fragment.resourceProvider = iconResolver();
  }

  @Override
  public final void inject(com.sysator.automotive.ui.quick_search.AutomotiveQuickRecentsFragment fragment) {
    inject((BaseFragment) fragment);
    fragment.emptyStateIcons = iconResolver();
  }

  /** The car recents list: the recents store and the location, as the car favourites list gets them. */
  @Override
  public final void inject(com.sysator.automotive.ui.quick_search.RouteOptionsPresenter presenter) {
    presenter.routeRepository = recentsServiceProvider.get();
    presenter.scheduler = locationServiceProvider.get();
  }

  @Override
  public final void inject(com.sysator.automotive.ui.nearby.AutomotiveCategorySearchFragment fragment) {
    inject((BaseFragment) fragment);
    fragment.iconResolver = iconResolver();
  }

  @Override
  public final void inject(com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment fragment) {
    inject((BaseFragment) fragment);
    fragment.iconProvider = iconResolver();
  }

  /**
   * The school-zone warnings ahead, from the navigation monitor's warning observer; refreshed once
   * when built, which asks the engine for school zones within the app's nearby-school listening distance.
   */
  public final Provider<NearbySchoolWarningSource> nearbySchoolWarningsProvider = LazySingleton.of((Provider<NearbySchoolWarningSource>) () -> {
    NearbySchoolWarningSource source = new NearbySchoolWarningSource2(navigationServiceProvider.get(), settingsServiceProvider.get().getAppVersionInfo().getAlertsNearbySchoolListeningDistance());
    source.refresh();
    return source;
  });

  /** The car map's nearby-school widget: the warnings and the nearby-school alert setting. */
  @Override
  public final void inject(SubscriptionPresenter2 presenter) {
    presenter.billing = nearbySchoolWarningsProvider.get();
    presenter.nearbySchoolAlerts = unitsFormatterProvider.get().getLayout().getLeftPanel();
  }

  /**
   * Calls the static provide on every request with the module and the current context. Nothing is
   * kept here, so each injection may receive whatever provide returns at that time.
   */
  public final NotificationManager notificationManager() {
    return NotificationManagerFactory.provide(module, contextProvider.get());
  }

  /**
   * Returns the boot service provider's value straight to the caller. The three methods below do
   * the same for the cor3 mux, offline search and route calculation.
   */
  @Override
  public final BootController testBootService() {
    return bootServiceProvider.get();
  }

  @Override
  public final Cor3Mux testCor3Mux() {
    return cor3MuxProvider.get();
  }

  @Override
  public final PlaceSearchService testCor3SearchService() {
    return cor3SearchServiceProvider.get();
  }

  @Override
  public final MapViewController testRouteCalculationService() {
    return routeCalculationServiceProvider.get();
  }
}
