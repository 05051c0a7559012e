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
import com.sysator.ui.navigation.presenters.ArrivalTimePresenter;
import com.sysator.ui.navigation.presenters.LanesPresenter;
import com.sysator.ui.navigation.presenters.ManeuverPresenter;
import com.sysator.ui.navigation.presenters.NextInstructionPresenter;
import com.sysator.ui.navigation.presenters.RouteInfoPresenter;
import com.sysator.ui.navigation.presenters.RouteProgressPresenter;
import com.sysator.ui.navigation.presenters.SignpostPresenter;
import com.sysator.ui.navigation.presenters.SpeedPresenter;
import com.sysator.ui.near_by.NearByCategoriesPresenter;
import com.sysator.ui.near_by.NearByPresenter;
import com.sysator.ui.near_by.NearBySearchPresenter;
import com.sysator.ui.near_by.NearBySuggestionsPresenter;
import com.sysator.ui.onboard.OnboardMapSelectorPresenter;
import com.sysator.ui.quick_search.QuickSearchFavoritesListPresenter;
import com.sysator.ui.quick_search.QuickSearchFavoritesPresenter;
import com.sysator.ui.quick_search.QuickSearchRecentsListPresenter;
import com.sysator.ui.quick_search.QuickSearchRecentsPresenter;
import com.sysator.ui.quick_search.QuickSearchTextPresenter;
import com.sysator.ui.route_planner.LocationWarningsPresenter;
import com.sysator.ui.route_planner.RoadbookPresenter;
import com.sysator.ui.route_planner.RoutePlannerPresenter;
import com.sysator.ui.route_planner.RouteSimulationPresenter;
import com.sysator.ui.settings.DeveloperSettingsFragment;
import com.sysator.ui.settings.LocatorSettingsPresenter;
import com.sysator.ui.settings.LocatorsPreviewPresenter;
import com.sysator.ui.settings.SettingsPresenter;
import com.sysator.ui.settings.WarningSettingsPresenter;
import com.sysator.ui.store.StoreCategoryPresenter;
import com.sysator.ui.store.StoreFrontPagePresenter;
import com.sysator.ui.store.StoreItemPresenter;
import com.sysator.ui.store.StoreLoadOsmCatalogPresenter;
import com.sysator.ui.store.StoreOfferDetailsPresenter;
import com.sysator.ui.store.StoreSectionPresenter;
import com.sysator.ui.store.StoreUpdatesPresenter;
import com.sysator.ui.support.ContactFormPresenter;
import com.sysator.ui.support.HelpCenterPresenter;
import com.sysator.ui.support.SupportTicketPresenter;
import com.sysator.ui.warning.WarningPresenter;

import java.util.List;
import java.util.Objects;

/**
 * The main component providing services to the application objects.
 */
public final class DaggerAppComponent implements Injector2 {
  /**
   * Every factory built in the constructor receives this module, and so does
   * notificationManager(). Because the field is final, all providers and all later
   * NotificationManager lookups see the same module for the life of the component.
   */
  public final AppModule module;
  /**
   * Each gh3 field holds the provider for one type, and the inject and test methods call get() on
   * it when they run, so the constructor must have assigned it first. The fields are public and
   * not final: other code can reassign one, and any injection after that reads the replacement.
   */
  public gh3<BootService> bootServiceProvider;
  /**
   * Almost every factory that touches the platform takes this provider. vibrator(),
   * notificationManager() and the ServiceLocator injection also read it directly to look up system
   * services.
   */
  public gh3<Context> contextProvider;
  public gh3<DeviceInfoService> deviceInfoServiceProvider;
  /**
   * More later factories take this provider than any other: the taggers, storage, location, maps,
   * store, safety cameras and most UI-facing services. That is why it is assigned right after
   * context and device info.
   */
  public gh3<SettingsService> settingsServiceProvider;
  public gh3<ConnectivityMonitor> connectivityMonitorProvider;
  public gh3<ConsoleTagger> consoleTaggerProvider;
  public gh3<EventLogTagger> eventLogTaggerProvider;
  /**
   * Used by the lifecycle, help center, keep-screen-on and reminder factories. inject(Application)
   * writes into an Application object but never reads this provider.
   */
  public gh3<Application> applicationProvider;
  public gh3<AppLifecycleService> appLifecycleServiceProvider;
  /**
   * The session tagger needs the lifecycle service, which needs application and settings. So these
   * three fields must keep this relative order in the constructor.
   */
  public gh3<SessionTagger> sessionTaggerProvider;
  public gh3<StorageService> storageServiceProvider;
  public gh3<HttpClient> httpClientProvider;
  public gh3<ApiClient> apiClientProvider;
  /**
   * Built by LocaleServiceFactory with selector 1. The same class with selector 0 builds
   * localeServiceProvider, so only the field type and the trailing number show what a line yields,
   * not the factory's class name.
   */
  public gh3<RxSchedulers> rxSchedulersProvider;
  public gh3<UserAccountService> userAccountServiceProvider;
  public gh3<RemoteConfigService> remoteConfigServiceProvider;
  public gh3<AdsPoisTagger> adsPoisTaggerProvider;
  public gh3<ApiTagger> apiTaggerProvider;
  /**
   * Combines the console, event-log, session, ads-POI and API taggers. Every presenter injection
   * and most fragment and service injections read it, so it is among the most widely shared values
   * here.
   */
  public gh3<TaggingService> taggingServiceProvider;
  /**
   * cor3Mux, cor3Session and cor3Client form a chain: the session factory takes the mux provider
   * and the client factory takes the session provider. cor3Session is also passed straight to the
   * navigation, route calculation, maps-store, safety camera database, geocoder and search
   * factories.
   */
  public gh3<Cor3Mux> cor3MuxProvider;
  public gh3<Cor3Session> cor3SessionProvider;
  public gh3<Cor3Client> cor3ClientProvider;
  /**
   * Held as a plain factory, not wrapped with uy0.a like the gh3 fields, and passed straight into
   * DisplayServiceFactory. A separate PlatformServiceFactory built with selector 1 becomes
   * billingClientProvider.
   */
  public PlatformServiceFactory platformServiceFactory;
  public gh3<DisplayService> displayServiceProvider;
  public gh3<UnitsFormatter> unitsFormatterProvider;
  public gh3<AudioService> audioServiceProvider;
  /**
   * A plain factory that only the GPS location source factory receives. Nothing else in this class
   * reads it.
   */
  public LocationClientFactory locationClientFactory;
  public gh3<GpsLocationSource> gpsLocationSourceProvider;
  public gh3<RecordedLocationSource> recordedLocationSourceProvider;
  /**
   * The file resolver factory takes this builder provider. MainActivity also receives the builder
   * itself, while fragments, presenters and debug services receive the built resolver.
   */
  public gh3<FileResolver.Builder> fileResolverBuilderProvider;
  public gh3<FileResolver> fileResolverProvider;
  public gh3<LocationService> locationServiceProvider;
  public gh3<NavigationService> navigationServiceProvider;
  public gh3<VoiceService> voiceServiceProvider;
  public gh3<MapService> mapServiceProvider;
  /**
   * A plain factory with selector 0 that feeds extensionFilesManager, notificationChannels and
   * updatesService. notificationManager() does not use this instance: it calls the static provide
   * method on every request.
   */
  public NotificationManagerFactory notificationManagerFactory;
  public gh3<ExtensionFilesManager> extensionFilesManagerProvider;
  public gh3<FragmentNavigator> fragmentNavigatorProvider;
  /**
   * A plain factory that only RouteSummaryFormatterFactory receives.
   */
  public ResourcesFactory resourcesFactory;
  public gh3<LabelFormatter> labelFormatterProvider;
  public gh3<RouteSummaryFormatter> routeSummaryFormatterProvider;
  public gh3<MapStyleService> mapStyleServiceProvider;
  public gh3<MapStyleController> mapStyleControllerProvider;
  public gh3<RouteCalculationService> routeCalculationServiceProvider;
  /**
   * The intent handler, maps catalog refresh notifier, recents, place actions and several
   * presenters all take this bus. Fragments and presenters that subscribe or post receive it
   * directly.
   */
  public gh3<AppEventBus> appEventBusProvider;
  public gh3<IntentHandler> intentHandlerProvider;
  public gh3<LocaleService> localeServiceProvider;
  public gh3<LanguageService> languageServiceProvider;
  public gh3<RefreshNotifier> refreshNotifierProvider;
  public gh3<MapsCatalog> mapsCatalogProvider;
  /**
   * A plain factory with selector 0 handed to SoundServiceFactory. Other PlatformAudioFactory
   * instances, with selectors 2 and 1, produce refreshNotifier and locationPermissionService.
   */
  public PlatformAudioFactory platformAudioFactory;
  public gh3<SoundService> soundServiceProvider;
  public gh3<TimeService> timeServiceProvider;
  public gh3<AlertSoundService> alertSoundServiceProvider;
  public gh3<WarningService> warningServiceProvider;
  public gh3<StoreConfiguration> storeConfigurationProvider;
  /**
   * The maps-store provider is built from sixteen dependencies. License, purchase, billing,
   * offers, the WDW session, safety cameras and ads factories all take it, so it must be assigned
   * before all of them.
   */
  public gh3<StoreService> storeServiceProvider;
  public gh3<LicenseService> licenseServiceProvider;
  public gh3<TripService> tripServiceProvider;
  public gh3<PurchaseService> purchaseServiceProvider;
  public gh3<SubscriptionService> subscriptionServiceProvider;
  public gh3<BillingConnection> billingConnectionProvider;
  public gh3<BillingClient> billingClientProvider;
  public gh3<BillingService> billingServiceProvider;
  public gh3<OffersService> offersServiceProvider;
  public gh3<TrialService> trialServiceProvider;
  public gh3<InstallReferrerService> installReferrerServiceProvider;
  public gh3<DebugToolsService> debugToolsServiceProvider;
  /**
   * Built from the module alone. It is shared by the WDW session, downloads and the two background
   * notifier factories, which all build notifications.
   */
  public NotificationBuilderFactory notificationBuilderFactory;
  public gh3<WdwSettings> wdwSettingsProvider;
  public gh3<WdwAccount> wdwAccountProvider;
  public gh3<WdwSession> wdwSessionProvider;
  public gh3<SafetyCamerasService> safetyCamerasServiceProvider;
  public gh3<SafetyCamerasDownloader> safetyCamerasDownloaderProvider;
  public gh3<SafetyCamerasDatabase> safetyCamerasDatabaseProvider;
  public gh3<MapCenterService> mapCenterServiceProvider;
  public gh3<SafetyAlertsService> safetyAlertsServiceProvider;
  public gh3<WdwService> wdwServiceProvider;
  public gh3<GeocoderService> geocoderServiceProvider;
  public gh3<Cor3SearchService> cor3SearchServiceProvider;
  public gh3<SearchHistoryStore> searchHistoryStoreProvider;
  public gh3<FavoritesService> favoritesServiceProvider;
  public gh3<RecentsService> recentsServiceProvider;
  /**
   * A plain factory that combines local search, favorites, recents and the geocoder. Only the
   * launch action handler receives it.
   */
  public SearchResolverFactory searchResolverFactory;
  public gh3<DetailsNavigator> detailsNavigatorProvider;
  public gh3<PlaceActionsService> placeActionsServiceProvider;
  public gh3<PresenterStateStore> presenterStateStoreProvider;
  public gh3<LaunchActionHandler> launchActionHandlerProvider;
  public gh3<SupportTicketService> supportTicketServiceProvider;
  public gh3<HelpCenterService> helpCenterServiceProvider;
  public gh3<AccountApi> accountApiProvider;
  public gh3<DownloadsService> downloadsServiceProvider;
  public gh3<DataUpdateService> dataUpdateServiceProvider;
  public gh3<DataUpdateStep> dataUpdateStepProvider;
  public gh3<StoreStartupStep> storeStartupStepProvider;
  /**
   * One provider for the whole list of startup steps, assembled from eight providers: install
   * referrer, debug tools, WDW, launch actions, trial, help center, the data update step and the
   * store startup step. The startup flow controller takes the list rather than the steps one by
   * one.
   */
  public gh3<List<StartupStep>> startupStepsProvider;
  public gh3<RouteRecoveryService> routeRecoveryServiceProvider;
  public gh3<StartupFlowController> startupFlowControllerProvider;
  public gh3<KeyboardHelper> keyboardHelperProvider;
  public gh3<MenuNavigator> menuNavigatorProvider;
  public gh3<BackgroundNavigationNotifier> backgroundNavigationNotifierProvider;
  public gh3<BackgroundWdwNotifier> backgroundWdwNotifierProvider;
  public gh3<KeepScreenOnService> keepScreenOnServiceProvider;
  public gh3<NotificationChannels> notificationChannelsProvider;
  public gh3<WorkScheduler> workSchedulerProvider;
  public gh3<UpdatesService> updatesServiceProvider;
  public gh3<ReminderService> reminderServiceProvider;
  public gh3<LocationDebugService> locationDebugServiceProvider;
  public gh3<ExternalLinkService> externalLinkServiceProvider;
  public gh3<OnlineSearchService> onlineSearchServiceProvider;
  public gh3<SearchClient> searchClientProvider;
  public gh3<PlacesSearch> placesSearchProvider;
  public gh3<AddressSearch> addressSearchProvider;
  public gh3<WebSearch> webSearchProvider;
  public gh3<ImageSearch> imageSearchProvider;
  public gh3<ImageSearchAdapter> imageSearchAdapterProvider;
  public gh3<OnlineSearchAggregator> onlineSearchAggregatorProvider;
  public gh3<AdsConfigService> adsConfigServiceProvider;
  public gh3<AdsPoisService> adsPoisServiceProvider;
  public gh3<SearchService> searchServiceProvider;
  public gh3<DrivingModeService> drivingModeServiceProvider;
  public gh3<LocationPermissionService> locationPermissionServiceProvider;
  public gh3<LocationReplayService> locationReplayServiceProvider;
  public gh3<AdsConsentService> adsConsentServiceProvider;
  public gh3<AdsService> adsServiceProvider;
  public gh3<RouteSharingService> routeSharingServiceProvider;
  public gh3<TrafficService> trafficServiceProvider;
  public gh3<InstructionsFormatter> instructionsFormatterProvider;
  public gh3<CloudSyncService> cloudSyncServiceProvider;
  public gh3<LocatorService> locatorServiceProvider;
  public gh3<VoiceSettings> voiceSettingsProvider;
  public gh3<SpeedometerService> speedometerServiceProvider;
  public gh3<LocationSharingService> locationSharingServiceProvider;
  public gh3<RouteExportService> routeExportServiceProvider;
  public gh3<NavigationSettings> navigationSettingsProvider;
  /**
   * Only inject(AtPlayLoopFactoryJni) reads it, placing it on the native sound bridge. It is built
   * from the sound service provider.
   */
  public gh3<AtPlayLoopJni.Factory> playLoopFactoryProvider;
  public gh3<ManeuverService> maneuverServiceProvider;
  /**
   * Every presenter injection begins by taking this value. It comes from FragmentNavigatorFactory
   * with selector 1 and takes no other provider.
   */
  public gh3<PresenterContext> presenterContextProvider;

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
    bootServiceProvider = uy0.a(new BootServiceFactory(module, 0));
    // Assigned second because the next several factories and most later platform services take it.
    // ContextFactory receives only the module.
    contextProvider = uy0.a(new ContextFactory(module));
    // Device info needs only the context. DeviceInfoServiceFactory with selector 1, given the same
    // context, later builds searchHistoryStore.
    deviceInfoServiceProvider = uy0.a(new DeviceInfoServiceFactory(module, contextProvider, 0));
    // SettingsServiceFactory fills three fields. Selector 0 with context gives settings here,
    // selector 2 with localeServiceProvider gives languageService, and selector 1 with
    // cor3SearchServiceProvider gives onlineSearchService.
    settingsServiceProvider = uy0.a(new SettingsServiceFactory(module, contextProvider, 0));
    connectivityMonitorProvider = uy0.a(new ConnectivityMonitorFactory(module, contextProvider));
    // Both loggers take settings, so they must come after the settings line. EventLogTaggerFactory
    // is reused with selector 2 for mapCenterService and selector 1 for drivingModeService.
    consoleTaggerProvider = uy0.a(new ConsoleTaggerFactory(module, settingsServiceProvider));
    eventLogTaggerProvider = uy0.a(new EventLogTaggerFactory(module, settingsServiceProvider, 0));
    applicationProvider = uy0.a(new ApplicationFactory(module));
    // Selector 0 with application and settings gives the lifecycle service. The same class with
    // selector 1, context and settings gives wdwSettingsProvider.
    appLifecycleServiceProvider = uy0.a(new AppLifecycleServiceFactory(module, applicationProvider, settingsServiceProvider, 0));
    // Selector 0 gives the session tagger from settings and lifecycle. Selector 1, given context
    // and locationClientFactory instead, gives gpsLocationSourceProvider.
    sessionTaggerProvider = uy0.a(new SessionTaggerFactory(module, settingsServiceProvider, appLifecycleServiceProvider, 0));
    // Storage, HTTP and API clients form a chain: the HTTP client takes storage, and the API
    // client adds the connectivity monitor. About a dozen later factories take apiClientProvider,
    // so these three lines must stay early and in this order.
    storageServiceProvider = uy0.a(new StorageServiceFactory(module, contextProvider, settingsServiceProvider));
    httpClientProvider = uy0.a(new HttpClientFactory(module, storageServiceProvider));
    apiClientProvider = uy0.a(new ApiClientFactory(module, connectivityMonitorProvider, httpClientProvider));
    rxSchedulersProvider = uy0.a(new LocaleServiceFactory(module, 1));
    // userAccountService comes from PlacesSearchFactory with selector 2, built from API client,
    // settings and schedulers. The same class gives routeRecoveryService with selector 1 and
    // placesSearch with selector 0, each from a different set of providers.
    userAccountServiceProvider = uy0.a(new PlacesSearchFactory(module, apiClientProvider, settingsServiceProvider, rxSchedulersProvider, 2));
    // remoteConfigService comes from LocationSharingServiceFactory with selector 1. Selector 0
    // later gives locationSharingService from location, route calculation and tagging.
    remoteConfigServiceProvider = uy0.a(new LocationSharingServiceFactory(module, connectivityMonitorProvider, settingsServiceProvider, rxSchedulersProvider, 1));
    // This tagger needs the user account and remote config providers, so it must follow the two
    // lines above. adsPoisServiceProvider later receives it as well as the tagging service.
    adsPoisTaggerProvider = uy0.a(new AdsPoisTaggerFactory(module, settingsServiceProvider, userAccountServiceProvider, apiClientProvider, appLifecycleServiceProvider, remoteConfigServiceProvider));
    // AccountApiFactory fills three fields. Selector 2 gives this API tagger from settings and API
    // client, selector 0 gives accountApi from user account and HTTP client, and selector 1 gives
    // notificationChannels from context and notificationManagerFactory.
    apiTaggerProvider = uy0.a(new AccountApiFactory(module, settingsServiceProvider, apiClientProvider, 2));
    // Tagging fans out to the five taggers built above: console, event log, session, ads POIs and
    // API. All five must be assigned before this line.
    taggingServiceProvider = uy0.a(new TaggingServiceFactory(module, contextProvider, consoleTaggerProvider, eventLogTaggerProvider, sessionTaggerProvider, adsPoisTaggerProvider, apiTaggerProvider));
    // cor3Mux comes from KeyboardHelperFactory with selector 1, while keyboardHelperProvider uses
    // selector 0. Nothing else is passed in, so this chain can start this early.
    cor3MuxProvider = uy0.a(new KeyboardHelperFactory(module, 1));
    // LicenseServiceFactory with selector 1 turns the mux into cor3Session. With selector 0 and
    // storeServiceProvider it later builds licenseService.
    cor3SessionProvider = uy0.a(new LicenseServiceFactory(module, cor3MuxProvider, 1));
    // Cor3ClientFactory with selector 0 builds the client from the session. With selector 1 and
    // navigationServiceProvider it later builds maneuverService.
    cor3ClientProvider = uy0.a(new Cor3ClientFactory(module, cor3SessionProvider, 0));
    platformServiceFactory = new PlatformServiceFactory(module, contextProvider, 0);
    // The display service takes the plain platformServiceFactory from the line above rather than a
    // wrapped provider. DisplayServiceFactory with selector 1 later builds navigationSettings from
    // settings and navigation.
    displayServiceProvider = uy0.a(new DisplayServiceFactory(module, contextProvider, platformServiceFactory, 0));
    // unitsFormatter comes from FragmentNavigatorFactory with selector 2 and needs only the
    // module. More than twenty later factories and many injections take it.
    unitsFormatterProvider = uy0.a(new FragmentNavigatorFactory(module, 2));
    // Audio needs context, settings and storage. AudioServiceFactory with selector 1 later builds
    // storeStartupStep from offers, schedulers and connectivity.
    audioServiceProvider = uy0.a(new AudioServiceFactory(module, contextProvider, settingsServiceProvider, storageServiceProvider, 0));
    locationClientFactory = new LocationClientFactory(module, contextProvider);
    // The GPS source is the only consumer of locationClientFactory. The location service below
    // combines it with the recorded source.
    gpsLocationSourceProvider = uy0.a(new SessionTaggerFactory(module, contextProvider, locationClientFactory, 1));
    recordedLocationSourceProvider = uy0.a(new RecordedLocationSourceFactory(module, storageServiceProvider));
    fileResolverBuilderProvider = uy0.a(new FileResolverBuilderFactory(module, contextProvider));
    fileResolverProvider = uy0.a(new FileResolverFactory(module, fileResolverBuilderProvider));
    // Location merges live GPS, recorded playback, connectivity, schedulers, the file resolver and
    // settings. Navigation, maps-adjacent services and many presenters depend on it, so all eight
    // inputs must already be assigned.
    locationServiceProvider = uy0.a(new LocationServiceFactory(module, contextProvider, gpsLocationSourceProvider, recordedLocationSourceProvider, connectivityMonitorProvider, rxSchedulersProvider, fileResolverProvider, settingsServiceProvider));
    // Navigation needs cor3Session, location, display, settings and units. Map, voice settings,
    // trip, WDW, safety, traffic and route sharing factories take it.
    navigationServiceProvider = uy0.a(new NavigationServiceFactory(module, cor3SessionProvider, locationServiceProvider, displayServiceProvider, settingsServiceProvider, unitsFormatterProvider));
    voiceServiceProvider = uy0.a(new VoiceServiceFactory(module, contextProvider, unitsFormatterProvider, settingsServiceProvider));
    // The map service takes navigation and voice, so both must be built before it. Map style,
    // safety camera database, favorites, map center, trip, locator and ads POI factories take the
    // map provider in turn.
    mapServiceProvider = uy0.a(new MapServiceFactory(module, cor3ClientProvider, displayServiceProvider, unitsFormatterProvider, rxSchedulersProvider, audioServiceProvider, settingsServiceProvider, navigationServiceProvider, voiceServiceProvider));
    notificationManagerFactory = new NotificationManagerFactory(module, contextProvider, 0);
    // SoundServiceFactory with selector 1 uses notificationManagerFactory to build
    // extensionFilesManager. With selector 0 and platformAudioFactory it builds soundService.
    extensionFilesManagerProvider = uy0.a(new SoundServiceFactory(module, notificationManagerFactory, 1));
    // Selector 0 gives the fragment navigator, sibling of unitsFormatter with 2 and
    // presenterContext with 1. All three are built from the module alone.
    fragmentNavigatorProvider = uy0.a(new FragmentNavigatorFactory(module, 0));
    resourcesFactory = new ResourcesFactory(module, contextProvider);
    labelFormatterProvider = uy0.a(new LabelFormatterFactory(module, unitsFormatterProvider, 0));
    // The route summary formatter takes the plain resources factory, units, labels, device info,
    // settings and context. Route calculation, alert sounds, warnings, safety alerts, WDW and
    // instruction formatting take it.
    routeSummaryFormatterProvider = uy0.a(new RouteSummaryFormatterFactory(module, resourcesFactory, unitsFormatterProvider, labelFormatterProvider, deviceInfoServiceProvider, settingsServiceProvider, contextProvider));
    // MapStyleServiceFactory with selector 0 builds the style service from settings and map. With
    // selector 1, settings and imageSearchProvider it builds imageSearchAdapter.
    mapStyleServiceProvider = uy0.a(new MapStyleServiceFactory(module, settingsServiceProvider, mapServiceProvider, 0));
    mapStyleControllerProvider = uy0.a(new MapStyleControllerFactory(module, mapStyleServiceProvider));
    // Built through a static create with ten providers instead of a constructor. Place actions,
    // launch actions, startup flow, background notifiers, keep-screen-on, route recovery, sharing
    // and export all take its result.
    routeCalculationServiceProvider = uy0.a(RouteCalculationServiceFactory.create(module, locationServiceProvider, taggingServiceProvider, navigationServiceProvider, routeSummaryFormatterProvider, mapServiceProvider, cor3SessionProvider, mapStyleControllerProvider, rxSchedulersProvider, settingsServiceProvider));
    appEventBusProvider = uy0.a(new AppEventBusFactory(module));
    intentHandlerProvider = uy0.a(new IntentHandlerFactory(module, fragmentNavigatorProvider, taggingServiceProvider, appEventBusProvider));
    localeServiceProvider = uy0.a(new LocaleServiceFactory(module, 0));
    // Language is derived from the locale service through SettingsServiceFactory selector 2. The
    // maps-store factory takes it.
    languageServiceProvider = uy0.a(new SettingsServiceFactory(module, localeServiceProvider, 2));
    // PlatformAudioFactory with selector 2 builds the refresh notifier from the event bus. The
    // maps catalog on the next line takes it, so this line must stay above it.
    refreshNotifierProvider = uy0.a(new PlatformAudioFactory(module, appEventBusProvider, 2));
    // The maps catalog needs cor3Client, API, schedulers, settings, user account, lifecycle,
    // device info, refresh notifier and storage. Store, trip, purchase, subscription, downloads,
    // support, help center, updates, traffic and cloud sync factories take it.
    mapsCatalogProvider = uy0.a(MapsCatalogFactory.create(module, cor3ClientProvider, apiClientProvider, rxSchedulersProvider, settingsServiceProvider, userAccountServiceProvider, appLifecycleServiceProvider, deviceInfoServiceProvider, refreshNotifierProvider, storageServiceProvider));
    platformAudioFactory = new PlatformAudioFactory(module, contextProvider, 0);
    soundServiceProvider = uy0.a(new SoundServiceFactory(module, platformAudioFactory, 0));
    timeServiceProvider = uy0.a(new TimeServiceFactory(module));
    // Alert sounds combine the sound service with audio, the time service and the route summary
    // formatter. The warning service on the next line takes this provider.
    alertSoundServiceProvider = uy0.a(new AlertSoundServiceFactory(module, soundServiceProvider, audioServiceProvider, timeServiceProvider, routeSummaryFormatterProvider));
    warningServiceProvider = uy0.a(new WarningServiceFactory(module, contextProvider, routeSummaryFormatterProvider, alertSoundServiceProvider, deviceInfoServiceProvider, unitsFormatterProvider, settingsServiceProvider, audioServiceProvider));
    // storeConfiguration comes from AdsConsentServiceFactory with selector 1, from the module
    // alone. Selector 0 later gives adsConsentService.
    storeConfigurationProvider = uy0.a(new AdsConsentServiceFactory(module, 1));
    // Sixteen providers go in, including warningService and storeConfiguration assigned just
    // above. Reordering store-related lines must keep all sixteen ahead of this one.
    storeServiceProvider = uy0.a(StoreServiceFactory.create(module, languageServiceProvider, extensionFilesManagerProvider, mapsCatalogProvider, userAccountServiceProvider, apiClientProvider, rxSchedulersProvider, storageServiceProvider, cor3SessionProvider, warningServiceProvider, audioServiceProvider, connectivityMonitorProvider, storeConfigurationProvider, timeServiceProvider, deviceInfoServiceProvider,
        appLifecycleServiceProvider, settingsServiceProvider));
    // License is derived from the maps-store service, so it cannot move above the store line.
    // Trial, downloads, startup flow, menu navigation, updates and locator take it.
    licenseServiceProvider = uy0.a(new LicenseServiceFactory(module, storeServiceProvider, 0));
    tripServiceProvider = uy0.a(new TripServiceFactory(module, cor3ClientProvider, mapServiceProvider, mapsCatalogProvider, navigationServiceProvider, locationServiceProvider, unitsFormatterProvider, settingsServiceProvider, appLifecycleServiceProvider));
    purchaseServiceProvider = uy0.a(new PurchaseServiceFactory(module, userAccountServiceProvider, mapsCatalogProvider, storeServiceProvider, apiClientProvider));
    subscriptionServiceProvider = uy0.a(new SubscriptionServiceFactory(module, userAccountServiceProvider, mapsCatalogProvider, apiClientProvider));
    // The billing chain runs connection, then client, then service. NotificationManagerFactory
    // with selector 1 turns context into the billing connection, and PlatformServiceFactory with
    // selector 1 wraps that provider into the billing client.
    billingConnectionProvider = uy0.a(new NotificationManagerFactory(module, contextProvider, 1));
    billingClientProvider = uy0.a(new PlatformServiceFactory(module, billingConnectionProvider, 1));
    // Billing service needs the billing client, the maps-store service and purchases. The offers
    // service below takes it.
    billingServiceProvider = uy0.a(new BillingServiceFactory(module, billingClientProvider, storeServiceProvider, purchaseServiceProvider));
    // Offers combine tagging, purchases, subscriptions, the maps store, billing and connectivity.
    // Trial, downloads, store startup step, menu navigation, reminders and several store
    // presenters take it.
    offersServiceProvider = uy0.a(new OffersServiceFactory(module, taggingServiceProvider, purchaseServiceProvider, subscriptionServiceProvider, storeServiceProvider, billingServiceProvider, connectivityMonitorProvider));
    // Trial needs both trips and offers, besides license, units, settings and schedulers. It must
    // therefore follow the trip, license and offers lines.
    trialServiceProvider = uy0.a(new TrialServiceFactory(module, tripServiceProvider, licenseServiceProvider, unitsFormatterProvider, settingsServiceProvider, rxSchedulersProvider, offersServiceProvider));
    installReferrerServiceProvider = uy0.a(new InstallReferrerServiceFactory(module, contextProvider));
    // Debug tools take remote config, file resolver and schedulers as well as context. Startup
    // steps and several settings fragments receive them.
    debugToolsServiceProvider = uy0.a(new DebugToolsServiceFactory(module, contextProvider, remoteConfigServiceProvider, fileResolverProvider, rxSchedulersProvider));
    notificationBuilderFactory = new NotificationBuilderFactory(module);
    wdwSettingsProvider = uy0.a(new AppLifecycleServiceFactory(module, contextProvider, settingsServiceProvider, 1));
    wdwAccountProvider = uy0.a(new WdwAccountFactory(module, userAccountServiceProvider));
    // The WDW session combines the notification builder, maps store, units, navigation, remote
    // config, WDW settings and WDW account. The two lines above supply the last two.
    wdwSessionProvider = uy0.a(new WdwSessionFactory(module, notificationBuilderFactory, storeServiceProvider, unitsFormatterProvider, navigationServiceProvider, remoteConfigServiceProvider, wdwSettingsProvider, wdwAccountProvider));
    safetyCamerasServiceProvider = uy0.a(new SafetyCamerasServiceFactory(module, contextProvider, storeServiceProvider, settingsServiceProvider, navigationServiceProvider, remoteConfigServiceProvider, rxSchedulersProvider));
    safetyCamerasDownloaderProvider = uy0.a(new SafetyCamerasDownloaderFactory(module, httpClientProvider, settingsServiceProvider));
    safetyCamerasDatabaseProvider = uy0.a(new SafetyCamerasDatabaseFactory(module, contextProvider, storageServiceProvider, mapServiceProvider, cor3SessionProvider));
    mapCenterServiceProvider = uy0.a(new EventLogTaggerFactory(module, mapServiceProvider, 2));
    // Safety alerts combine the camera service, downloader and database with map center, location,
    // units and route summaries. The camera providers come from the lines above.
    // SafetyAlertsServiceFactory with selector 1 later builds menuNavigator from an unrelated set
    // of providers.
    safetyAlertsServiceProvider = uy0.a(new SafetyAlertsServiceFactory(module, safetyCamerasServiceProvider, safetyCamerasDownloaderProvider, safetyCamerasDatabaseProvider, mapCenterServiceProvider, locationServiceProvider, unitsFormatterProvider, routeSummaryFormatterProvider, 0));
    // The WDW service takes the safety alerts provider as its last argument, so it must come after
    // that line. Startup steps, map and WDW presenters and the messaging service take it.
    wdwServiceProvider = uy0.a(WdwServiceFactory.create(module, contextProvider, wdwSessionProvider, navigationServiceProvider, rxSchedulersProvider, remoteConfigServiceProvider, unitsFormatterProvider, routeSummaryFormatterProvider, fragmentNavigatorProvider, safetyAlertsServiceProvider));
    geocoderServiceProvider = uy0.a(new GeocoderServiceFactory(module, cor3SessionProvider));
    // Cor3SearchServiceFactory fills three fields. Selector 2 gives this search service from
    // session, map center, geocoder and device info, selector 1 gives recents from tagging,
    // storage, geocoder and event bus, and selector 0 gives externalLinkService from settings,
    // tagging, launch actions and startup flow.
    cor3SearchServiceProvider = uy0.a(new Cor3SearchServiceFactory(module, cor3SessionProvider, mapCenterServiceProvider, geocoderServiceProvider, deviceInfoServiceProvider, 2));
    // The search history store comes from DeviceInfoServiceFactory with selector 1 and context.
    // Favorites and ads take it.
    searchHistoryStoreProvider = uy0.a(new DeviceInfoServiceFactory(module, contextProvider, 1));
    favoritesServiceProvider = uy0.a(new FavoritesServiceFactory(module, geocoderServiceProvider, mapServiceProvider, storageServiceProvider, unitsFormatterProvider, searchHistoryStoreProvider));
    recentsServiceProvider = uy0.a(new Cor3SearchServiceFactory(module, taggingServiceProvider, storageServiceProvider, geocoderServiceProvider, appEventBusProvider, 1));
    searchResolverFactory = new SearchResolverFactory(module, contextProvider, cor3SearchServiceProvider, favoritesServiceProvider, recentsServiceProvider, geocoderServiceProvider);
    detailsNavigatorProvider = uy0.a(new DetailsNavigatorFactory(module, mapServiceProvider, cor3SearchServiceProvider, fragmentNavigatorProvider, taggingServiceProvider));
    // Place actions need intents, navigation between fragments, favorites, route calculation,
    // recents, tagging, location, the details navigator and the event bus. The launch action
    // handler and startup flow controller take the result.
    placeActionsServiceProvider = uy0.a(PlaceActionsServiceFactory.create(module, intentHandlerProvider, fragmentNavigatorProvider, favoritesServiceProvider, routeCalculationServiceProvider, recentsServiceProvider, taggingServiceProvider, locationServiceProvider, detailsNavigatorProvider, appEventBusProvider));
    // The presenter state store comes from BootServiceFactory with selector 1 and needs only the
    // module. Most presenter injections read it.
    presenterStateStoreProvider = uy0.a(new BootServiceFactory(module, 1));
    // OnlineSearchAggregatorFactory with selector 1 builds the launch action handler, the only
    // user of the plain searchResolverFactory. With selector 0 it later builds the online search
    // aggregator.
    launchActionHandlerProvider = uy0.a(new OnlineSearchAggregatorFactory(module, searchResolverFactory, routeCalculationServiceProvider, placeActionsServiceProvider, fragmentNavigatorProvider, intentHandlerProvider, taggingServiceProvider, presenterStateStoreProvider, 1));
    supportTicketServiceProvider = uy0.a(new SupportTicketServiceFactory(module, appEventBusProvider, mapsCatalogProvider, taggingServiceProvider, connectivityMonitorProvider, userAccountServiceProvider, apiClientProvider));
    helpCenterServiceProvider = uy0.a(new HelpCenterServiceFactory(module, applicationProvider, supportTicketServiceProvider, appEventBusProvider, rxSchedulersProvider, mapsCatalogProvider, remoteConfigServiceProvider, storageServiceProvider));
    accountApiProvider = uy0.a(new AccountApiFactory(module, userAccountServiceProvider, httpClientProvider, 0));
    // Downloads combine connectivity, license, catalog, API, offers, storage, tagging, settings
    // and the notification builder. The data update service on the next line takes it.
    downloadsServiceProvider = uy0.a(DownloadsServiceFactory.create(module, contextProvider, connectivityMonitorProvider, licenseServiceProvider, mapsCatalogProvider, apiClientProvider, offersServiceProvider, storageServiceProvider, taggingServiceProvider, settingsServiceProvider, notificationBuilderFactory));
    dataUpdateServiceProvider = uy0.a(new DataUpdateServiceFactory(module, connectivityMonitorProvider, accountApiProvider, downloadsServiceProvider, storageServiceProvider, rxSchedulersProvider, settingsServiceProvider));
    dataUpdateStepProvider = uy0.a(new DataUpdateStepFactory(module, dataUpdateServiceProvider));
    // The store startup step comes from AudioServiceFactory with selector 1. Together with
    // dataUpdateStep it joins the startup step list on the next line.
    storeStartupStepProvider = uy0.a(new AudioServiceFactory(module, offersServiceProvider, rxSchedulersProvider, connectivityMonitorProvider, 1));
    startupStepsProvider = uy0.a(new StartupStepsFactory(module, installReferrerServiceProvider, debugToolsServiceProvider, wdwServiceProvider, launchActionHandlerProvider, trialServiceProvider, helpCenterServiceProvider, dataUpdateStepProvider, storeStartupStepProvider));
    routeRecoveryServiceProvider = uy0.a(new PlacesSearchFactory(module, rxSchedulersProvider, routeCalculationServiceProvider, settingsServiceProvider, 1));
    // The startup flow controller takes the startup step list and route recovery, so both lines
    // above must stay before it. The external link service takes this controller, so that line
    // must stay after it.
    startupFlowControllerProvider = uy0.a(StartupFlowControllerFactory.create(module, fragmentNavigatorProvider, taggingServiceProvider, routeCalculationServiceProvider, intentHandlerProvider, licenseServiceProvider, rxSchedulersProvider, mapStyleControllerProvider, settingsServiceProvider, trialServiceProvider, startupStepsProvider, routeRecoveryServiceProvider, placeActionsServiceProvider));
    keyboardHelperProvider = uy0.a(new KeyboardHelperFactory(module, 0));
    // The menu navigator is built by SafetyAlertsServiceFactory with selector 1 from navigation,
    // tagging, intents, keyboard helper, license, offers and help center. It shares only the
    // factory class with safetyAlertsServiceProvider.
    menuNavigatorProvider = uy0.a(new SafetyAlertsServiceFactory(module, fragmentNavigatorProvider, taggingServiceProvider, intentHandlerProvider, keyboardHelperProvider, licenseServiceProvider, offersServiceProvider, helpCenterServiceProvider, 1));
    backgroundNavigationNotifierProvider = uy0.a(new BackgroundNavigationNotifierFactory(module, contextProvider, locationServiceProvider, routeCalculationServiceProvider, unitsFormatterProvider, settingsServiceProvider, notificationBuilderFactory));
    backgroundWdwNotifierProvider = uy0.a(new BackgroundWdwNotifierFactory(module, contextProvider, notificationBuilderFactory, routeCalculationServiceProvider, unitsFormatterProvider));
    keepScreenOnServiceProvider = uy0.a(new KeepScreenOnServiceFactory(module, applicationProvider, routeCalculationServiceProvider, navigationServiceProvider, unitsFormatterProvider, settingsServiceProvider));
    // Notification channels come from AccountApiFactory with selector 1, using the plain
    // notificationManagerFactory. Updates, reminders and the background Android services take it.
    notificationChannelsProvider = uy0.a(new AccountApiFactory(module, contextProvider, notificationManagerFactory, 1));
    // The work scheduler comes from LabelFormatterFactory with selector 1 and context. Only the
    // updates service takes it.
    workSchedulerProvider = uy0.a(new LabelFormatterFactory(module, contextProvider, 1));
    // Updates use the work scheduler, boot service, schedulers, connectivity, catalog, license,
    // tagging, notification manager factory and channels. Reminders on the next line need this
    // provider, so the order must hold.
    updatesServiceProvider = uy0.a(UpdatesServiceFactory.create(module, contextProvider, workSchedulerProvider, bootServiceProvider, rxSchedulersProvider, connectivityMonitorProvider, mapsCatalogProvider, licenseServiceProvider, taggingServiceProvider, notificationManagerFactory, notificationChannelsProvider));
    reminderServiceProvider = uy0.a(new ReminderServiceFactory(module, applicationProvider, settingsServiceProvider, taggingServiceProvider, offersServiceProvider, locationServiceProvider, notificationChannelsProvider, updatesServiceProvider));
    locationDebugServiceProvider = uy0.a(new LocationDebugServiceFactory(module, taggingServiceProvider, fileResolverProvider));
    externalLinkServiceProvider = uy0.a(new Cor3SearchServiceFactory(module, settingsServiceProvider, taggingServiceProvider, launchActionHandlerProvider, startupFlowControllerProvider, 0));
    // The online search service is derived from cor3Search through SettingsServiceFactory selector
    // 1. The search client on the next line takes it.
    onlineSearchServiceProvider = uy0.a(new SettingsServiceFactory(module, cor3SearchServiceProvider, 1));
    searchClientProvider = uy0.a(new SearchClientFactory(module, onlineSearchServiceProvider, deviceInfoServiceProvider, apiClientProvider, userAccountServiceProvider));
    // PlacesSearchFactory with selector 0 builds places search from API client, event bus and
    // search client. The search client must already be assigned.
    placesSearchProvider = uy0.a(new PlacesSearchFactory(module, apiClientProvider, appEventBusProvider, searchClientProvider, 0));
    addressSearchProvider = uy0.a(new AddressSearchFactory(module, appEventBusProvider));
    webSearchProvider = uy0.a(new WebSearchFactory(module, apiClientProvider, settingsServiceProvider, searchClientProvider));
    imageSearchProvider = uy0.a(new ImageSearchFactory(module, httpClientProvider, searchClientProvider, settingsServiceProvider));
    // The image search adapter wraps imageSearchProvider from the line above through
    // MapStyleServiceFactory selector 1.
    imageSearchAdapterProvider = uy0.a(new MapStyleServiceFactory(module, settingsServiceProvider, imageSearchProvider, 1));
    // The aggregator needs connectivity, location, search client and the four online sources built
    // above: places, addresses, web and the image adapter. Those lines must stay above it.
    onlineSearchAggregatorProvider = uy0.a(new OnlineSearchAggregatorFactory(module, connectivityMonitorProvider, locationServiceProvider, searchClientProvider, placesSearchProvider, addressSearchProvider, webSearchProvider, imageSearchAdapterProvider, 0));
    adsConfigServiceProvider = uy0.a(new AdsConfigServiceFactory(module, httpClientProvider, userAccountServiceProvider, rxSchedulersProvider, 0));
    // Ads POIs combine ads config, map, map center, settings, storage, API, remote config and the
    // ads POI tagger built near the start.
    adsPoisServiceProvider = uy0.a(new AdsPoisServiceFactory(module, adsConfigServiceProvider, mapServiceProvider, mapCenterServiceProvider, settingsServiceProvider, storageServiceProvider, apiClientProvider, remoteConfigServiceProvider, adsPoisTaggerProvider));
    // The search service joins offline search, favorites, recents, the online aggregator and ads
    // POIs. All five must be assigned first.
    searchServiceProvider = uy0.a(new SearchServiceFactory(module, cor3SearchServiceProvider, favoritesServiceProvider, recentsServiceProvider, onlineSearchAggregatorProvider, adsPoisServiceProvider));
    drivingModeServiceProvider = uy0.a(new EventLogTaggerFactory(module, settingsServiceProvider, 1));
    // Location permission comes from PlatformAudioFactory with selector 1 and the location
    // provider.
    locationPermissionServiceProvider = uy0.a(new PlatformAudioFactory(module, locationServiceProvider, 1));
    locationReplayServiceProvider = uy0.a(new LocationReplayServiceFactory(module, locationServiceProvider, fileResolverProvider));
    adsConsentServiceProvider = uy0.a(new AdsConsentServiceFactory(module, 0));
    // Ads take settings, connectivity, schedulers, the maps store, consent, remote config, tagging
    // and search history. Banners, ad containers, fragments and store presenters receive it.
    adsServiceProvider = uy0.a(new AdsServiceFactory(module, settingsServiceProvider, connectivityMonitorProvider, rxSchedulersProvider, storeServiceProvider, adsConsentServiceProvider, remoteConfigServiceProvider, taggingServiceProvider, searchHistoryStoreProvider));
    routeSharingServiceProvider = uy0.a(new RouteSharingServiceFactory(module, navigationServiceProvider, locationServiceProvider, connectivityMonitorProvider, apiClientProvider, appEventBusProvider));
    trafficServiceProvider = uy0.a(new TrafficServiceFactory(module, navigationServiceProvider, connectivityMonitorProvider, mapsCatalogProvider, apiClientProvider, storageServiceProvider, appEventBusProvider));
    instructionsFormatterProvider = uy0.a(new InstructionsFormatterFactory(module, contextProvider, routeSummaryFormatterProvider, labelFormatterProvider, unitsFormatterProvider));
    // LocatorServiceFactory with selector 1 builds cloud sync from user account, API, catalog, map
    // and connectivity. With selector 0 it builds the locator service from context, map, event
    // bus, units and license.
    cloudSyncServiceProvider = uy0.a(new LocatorServiceFactory(module, userAccountServiceProvider, apiClientProvider, mapsCatalogProvider, mapServiceProvider, connectivityMonitorProvider, 1));
    locatorServiceProvider = uy0.a(new LocatorServiceFactory(module, contextProvider, mapServiceProvider, appEventBusProvider, unitsFormatterProvider, licenseServiceProvider, 0));
    voiceSettingsProvider = uy0.a(new VoiceSettingsFactory(module, settingsServiceProvider, unitsFormatterProvider, voiceServiceProvider));
    // The speedometer comes from AdsConfigServiceFactory with selector 1, using navigation, map
    // and storage. Selector 0 builds ads config from HTTP, user account and schedulers.
    speedometerServiceProvider = uy0.a(new AdsConfigServiceFactory(module, navigationServiceProvider, mapServiceProvider, storageServiceProvider, 1));
    locationSharingServiceProvider = uy0.a(new LocationSharingServiceFactory(module, locationServiceProvider, routeCalculationServiceProvider, taggingServiceProvider, 0));
    routeExportServiceProvider = uy0.a(new RouteExportServiceFactory(module, routeCalculationServiceProvider, navigationServiceProvider, routeSummaryFormatterProvider));
    navigationSettingsProvider = uy0.a(new DisplayServiceFactory(module, settingsServiceProvider, navigationServiceProvider, 1));
    // The play loop factory needs the sound service and is read only by
    // inject(AtPlayLoopFactoryJni).
    playLoopFactoryProvider = uy0.a(new PlayLoopFactoryCreator(module, soundServiceProvider));
    // The maneuver service comes from Cor3ClientFactory with selector 1 and navigation. The AIDL
    // service and the maneuver presenters take it.
    maneuverServiceProvider = uy0.a(new Cor3ClientFactory(module, navigationServiceProvider, 1));
    presenterContextProvider = uy0.a(new FragmentNavigatorFactory(module, 1));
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
    activity.settingsService = settingsServiceProvider.get();
    activity.connectivityMonitor = connectivityMonitorProvider.get();
    activity.taggingService = taggingServiceProvider.get();
    activity.mapService = mapServiceProvider.get();
    activity.extensionFilesManager = extensionFilesManagerProvider.get();
    activity.fragmentNavigator = fragmentNavigatorProvider.get();
    activity.bootService = bootServiceProvider.get();
    activity.startupFlowController = startupFlowControllerProvider.get();
    activity.routeCalculationService = routeCalculationServiceProvider.get();
    activity.menuNavigator = menuNavigatorProvider.get();
    activity.warningService = warningServiceProvider.get();
    activity.routeSummaryFormatter = routeSummaryFormatterProvider.get();
    activity.tripService = tripServiceProvider.get();
    activity.locationService = locationServiceProvider.get();
    activity.notificationManager = notificationManager();
    activity.backgroundNavigationNotifier = backgroundNavigationNotifierProvider.get();
    activity.backgroundWdwNotifier = backgroundWdwNotifierProvider.get();
    activity.fileResolverBuilder = fileResolverBuilderProvider.get();
    activity.keepScreenOnService = keepScreenOnServiceProvider.get();
    activity.detailsNavigator = detailsNavigatorProvider.get();
    activity.launchActionHandler = launchActionHandlerProvider.get();
    activity.reminderService = reminderServiceProvider.get();
    activity.intentHandler = intentHandlerProvider.get();
    activity.locationDebugService = locationDebugServiceProvider.get();
    activity.storageService = storageServiceProvider.get();
    activity.mapStyleController = mapStyleControllerProvider.get();
    activity.rxSchedulers = rxSchedulersProvider.get();
    activity.externalLinkService = externalLinkServiceProvider.get();
  }

  /**
   * Fills the fields shared by all fragments. Java picks an overload by the argument's static
   * type, so a FeedbackFragment passed as BaseFragment runs this method and leaves subclass-only
   * fields such as supportTicketService unset. A field added here must also be added to every
   * fragment overload below, because each repeats this block on its own.
   */
  @Override
  public final void inject(BaseFragment fragment) {
    fragment.appEventBus = appEventBusProvider.get();
    fragment.settingsService = settingsServiceProvider.get();
    fragment.unitsFormatter = unitsFormatterProvider.get();
    fragment.rxSchedulers = rxSchedulersProvider.get();
    fragment.taggingService = taggingServiceProvider.get();
    fragment.detailsNavigator = detailsNavigatorProvider.get();
    fragment.searchService = searchServiceProvider.get();
    fragment.cor3SearchService = cor3SearchServiceProvider.get();
    fragment.mapService = mapServiceProvider.get();
    fragment.drivingModeService = drivingModeServiceProvider.get();
    fragment.placeActionsService = placeActionsServiceProvider.get();
    fragment.fragmentNavigator = fragmentNavigatorProvider.get();
    fragment.bootService = bootServiceProvider.get();
    fragment.connectivityMonitor = connectivityMonitorProvider.get();
    fragment.favoritesService = favoritesServiceProvider.get();
    fragment.recentsService = recentsServiceProvider.get();
    fragment.mapsCatalog = mapsCatalogProvider.get();
    fragment.downloadsService = downloadsServiceProvider.get();
    fragment.onlineSearchAggregator = onlineSearchAggregatorProvider.get();
    fragment.startupFlowController = startupFlowControllerProvider.get();
    fragment.routeCalculationService = routeCalculationServiceProvider.get();
    fragment.menuNavigator = menuNavigatorProvider.get();
    fragment.routeSummaryFormatter = routeSummaryFormatterProvider.get();
    fragment.warningService = warningServiceProvider.get();
    fragment.navigationService = navigationServiceProvider.get();
    fragment.tripService = tripServiceProvider.get();
    fragment.trialService = trialServiceProvider.get();
    fragment.locationService = locationServiceProvider.get();
    fragment.locationPermissionService = locationPermissionServiceProvider.get();
    fragment.locationReplayService = locationReplayServiceProvider.get();
    fragment.adsService = adsServiceProvider.get();
    fragment.displayService = displayServiceProvider.get();
    // Read fresh through notificationManager() instead of from a field, like the other two
    // system-service lookups in this class.
    fragment.notificationManager = notificationManager();
    fragment.offersService = offersServiceProvider.get();
    fragment.routeSharingService = routeSharingServiceProvider.get();
    fragment.intentHandler = intentHandlerProvider.get();
    fragment.locationDebugService = locationDebugServiceProvider.get();
    fragment.storageService = storageServiceProvider.get();
    fragment.trafficService = trafficServiceProvider.get();
    fragment.audioService = audioServiceProvider.get();
    fragment.keyboardHelper = keyboardHelperProvider.get();
    fragment.apiClient = apiClientProvider.get();
    fragment.instructionsFormatter = instructionsFormatterProvider.get();
    fragment.labelFormatter = labelFormatterProvider.get();
    fragment.userAccountService = userAccountServiceProvider.get();
    fragment.extensionFilesManager = extensionFilesManagerProvider.get();
    fragment.licenseService = licenseServiceProvider.get();
    // If the vibrator lookup throws, fileResolver and every field assigned after it stay unset on
    // this fragment.
    fragment.vibrator = vibrator();
    fragment.fileResolver = fileResolverProvider.get();
    fragment.cloudSyncService = cloudSyncServiceProvider.get();
    fragment.cor3Client = cor3ClientProvider.get();
    fragment.mapStyleController = mapStyleControllerProvider.get();
    fragment.recordedLocationSource = recordedLocationSourceProvider.get();
    fragment.appLifecycleService = appLifecycleServiceProvider.get();
    fragment.deviceInfoService = deviceInfoServiceProvider.get();
    fragment.locatorService = locatorServiceProvider.get();
    fragment.updatesService = updatesServiceProvider.get();
  }

  /**
   * Fills the ServiceLocator with the widest set of services in this class, including the cor3
   * mux, context, activity manager and safety camera services. It reads contextProvider twice:
   * once for the locator's own field and once for the activity manager lookup.
   */
  @Override
  public final void inject(ServiceLocator locator) {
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
    locator.safetyCamerasDatabase = safetyCamerasDatabaseProvider.get();
  }

  /**
   * Location warnings get the permission, replay and debug location services only, without the
   * presenterContext and tagging pair most presenter overloads set.
   */
  @Override
  public final void inject(LocationWarningsPresenter presenter) {
    presenter.locationPermissionService = locationPermissionServiceProvider.get();
    presenter.locationReplayService = locationReplayServiceProvider.get();
    presenter.locationDebugService = locationDebugServiceProvider.get();
  }

  /**
   * The roadbook gets instruction formatting, route calculation and tagging, without
   * presenterContext or a state store.
   */
  @Override
  public final void inject(RoadbookPresenter presenter) {
    presenter.instructionsFormatter = instructionsFormatterProvider.get();
    presenter.routeCalculationService = routeCalculationServiceProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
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
    receiver.updatesService = updatesServiceProvider.get();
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
    receiver.updatesService = updatesServiceProvider.get();
  }

  /**
   * Banners and ad containers get the ads service and nothing else.
   */
  @Override
  public final void inject(NBanner banner) {
    banner.adsService = adsServiceProvider.get();
  }

  /**
   * Accepts only an AdContainer typed with View. A container declared with another type argument
   * does not match this overload.
   */
  @Override
  public final void inject(AdContainer<View> container) {
    container.adsService = adsServiceProvider.get();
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
    service.context = contextProvider.get();
    service.routeCalculationService = routeCalculationServiceProvider.get();
    service.locationService = locationServiceProvider.get();
    service.backgroundNavigationNotifier = backgroundNavigationNotifierProvider.get();
    service.notificationChannels = notificationChannelsProvider.get();
    service.settingsService = settingsServiceProvider.get();
  }

  /**
   * The background downloads service gets a fresh notification manager through
   * notificationManager() next to the downloads service and channels.
   */
  @Override
  public final void inject(BackgroundDownloadsAndroidService service) {
    service.context = contextProvider.get();
    service.downloadsService = downloadsServiceProvider.get();
    service.notificationManager = notificationManager();
    service.notificationChannels = notificationChannelsProvider.get();
  }

  /**
   * Repeats the shared fragment block field for field, then adds supportTicketService. Keep it
   * aligned with inject(BaseFragment).
   */
  @Override
  public final void inject(FeedbackFragment fragment) {
    fragment.appEventBus = appEventBusProvider.get();
    fragment.settingsService = settingsServiceProvider.get();
    fragment.unitsFormatter = unitsFormatterProvider.get();
    fragment.rxSchedulers = rxSchedulersProvider.get();
    fragment.taggingService = taggingServiceProvider.get();
    fragment.detailsNavigator = detailsNavigatorProvider.get();
    fragment.searchService = searchServiceProvider.get();
    fragment.cor3SearchService = cor3SearchServiceProvider.get();
    fragment.mapService = mapServiceProvider.get();
    fragment.drivingModeService = drivingModeServiceProvider.get();
    fragment.placeActionsService = placeActionsServiceProvider.get();
    fragment.fragmentNavigator = fragmentNavigatorProvider.get();
    fragment.bootService = bootServiceProvider.get();
    fragment.connectivityMonitor = connectivityMonitorProvider.get();
    fragment.favoritesService = favoritesServiceProvider.get();
    fragment.recentsService = recentsServiceProvider.get();
    fragment.mapsCatalog = mapsCatalogProvider.get();
    fragment.downloadsService = downloadsServiceProvider.get();
    fragment.onlineSearchAggregator = onlineSearchAggregatorProvider.get();
    fragment.startupFlowController = startupFlowControllerProvider.get();
    fragment.routeCalculationService = routeCalculationServiceProvider.get();
    fragment.menuNavigator = menuNavigatorProvider.get();
    fragment.routeSummaryFormatter = routeSummaryFormatterProvider.get();
    fragment.warningService = warningServiceProvider.get();
    fragment.navigationService = navigationServiceProvider.get();
    fragment.tripService = tripServiceProvider.get();
    fragment.trialService = trialServiceProvider.get();
    fragment.locationService = locationServiceProvider.get();
    fragment.locationPermissionService = locationPermissionServiceProvider.get();
    fragment.locationReplayService = locationReplayServiceProvider.get();
    fragment.adsService = adsServiceProvider.get();
    fragment.displayService = displayServiceProvider.get();
    fragment.notificationManager = notificationManager();
    fragment.offersService = offersServiceProvider.get();
    fragment.routeSharingService = routeSharingServiceProvider.get();
    fragment.intentHandler = intentHandlerProvider.get();
    fragment.locationDebugService = locationDebugServiceProvider.get();
    fragment.storageService = storageServiceProvider.get();
    fragment.trafficService = trafficServiceProvider.get();
    fragment.audioService = audioServiceProvider.get();
    fragment.keyboardHelper = keyboardHelperProvider.get();
    fragment.apiClient = apiClientProvider.get();
    fragment.instructionsFormatter = instructionsFormatterProvider.get();
    fragment.labelFormatter = labelFormatterProvider.get();
    fragment.userAccountService = userAccountServiceProvider.get();
    fragment.extensionFilesManager = extensionFilesManagerProvider.get();
    fragment.licenseService = licenseServiceProvider.get();
    fragment.vibrator = vibrator();
    fragment.fileResolver = fileResolverProvider.get();
    fragment.cloudSyncService = cloudSyncServiceProvider.get();
    fragment.cor3Client = cor3ClientProvider.get();
    fragment.mapStyleController = mapStyleControllerProvider.get();
    fragment.recordedLocationSource = recordedLocationSourceProvider.get();
    fragment.appLifecycleService = appLifecycleServiceProvider.get();
    fragment.deviceInfoService = deviceInfoServiceProvider.get();
    fragment.locatorService = locatorServiceProvider.get();
    fragment.updatesService = updatesServiceProvider.get();
    fragment.supportTicketService = supportTicketServiceProvider.get();
  }

  /**
   * The shared fragment block plus remote config, debug tools and the raw cor3 session. This is
   * the only fragment overload that receives the session.
   */
  @Override
  public final void inject(DeveloperSettingsFragment fragment) {
    fragment.appEventBus = appEventBusProvider.get();
    fragment.settingsService = settingsServiceProvider.get();
    fragment.unitsFormatter = unitsFormatterProvider.get();
    fragment.rxSchedulers = rxSchedulersProvider.get();
    fragment.taggingService = taggingServiceProvider.get();
    fragment.detailsNavigator = detailsNavigatorProvider.get();
    fragment.searchService = searchServiceProvider.get();
    fragment.cor3SearchService = cor3SearchServiceProvider.get();
    fragment.mapService = mapServiceProvider.get();
    fragment.drivingModeService = drivingModeServiceProvider.get();
    fragment.placeActionsService = placeActionsServiceProvider.get();
    fragment.fragmentNavigator = fragmentNavigatorProvider.get();
    fragment.bootService = bootServiceProvider.get();
    fragment.connectivityMonitor = connectivityMonitorProvider.get();
    fragment.favoritesService = favoritesServiceProvider.get();
    fragment.recentsService = recentsServiceProvider.get();
    fragment.mapsCatalog = mapsCatalogProvider.get();
    fragment.downloadsService = downloadsServiceProvider.get();
    fragment.onlineSearchAggregator = onlineSearchAggregatorProvider.get();
    fragment.startupFlowController = startupFlowControllerProvider.get();
    fragment.routeCalculationService = routeCalculationServiceProvider.get();
    fragment.menuNavigator = menuNavigatorProvider.get();
    fragment.routeSummaryFormatter = routeSummaryFormatterProvider.get();
    fragment.warningService = warningServiceProvider.get();
    fragment.navigationService = navigationServiceProvider.get();
    fragment.tripService = tripServiceProvider.get();
    fragment.trialService = trialServiceProvider.get();
    fragment.locationService = locationServiceProvider.get();
    fragment.locationPermissionService = locationPermissionServiceProvider.get();
    fragment.locationReplayService = locationReplayServiceProvider.get();
    fragment.adsService = adsServiceProvider.get();
    fragment.displayService = displayServiceProvider.get();
    fragment.notificationManager = notificationManager();
    fragment.offersService = offersServiceProvider.get();
    fragment.routeSharingService = routeSharingServiceProvider.get();
    fragment.intentHandler = intentHandlerProvider.get();
    fragment.locationDebugService = locationDebugServiceProvider.get();
    fragment.storageService = storageServiceProvider.get();
    fragment.trafficService = trafficServiceProvider.get();
    fragment.audioService = audioServiceProvider.get();
    fragment.keyboardHelper = keyboardHelperProvider.get();
    fragment.apiClient = apiClientProvider.get();
    fragment.instructionsFormatter = instructionsFormatterProvider.get();
    fragment.labelFormatter = labelFormatterProvider.get();
    fragment.userAccountService = userAccountServiceProvider.get();
    fragment.extensionFilesManager = extensionFilesManagerProvider.get();
    fragment.licenseService = licenseServiceProvider.get();
    fragment.vibrator = vibrator();
    fragment.fileResolver = fileResolverProvider.get();
    fragment.cloudSyncService = cloudSyncServiceProvider.get();
    fragment.cor3Client = cor3ClientProvider.get();
    fragment.mapStyleController = mapStyleControllerProvider.get();
    fragment.recordedLocationSource = recordedLocationSourceProvider.get();
    fragment.appLifecycleService = appLifecycleServiceProvider.get();
    fragment.deviceInfoService = deviceInfoServiceProvider.get();
    fragment.locatorService = locatorServiceProvider.get();
    fragment.updatesService = updatesServiceProvider.get();
    fragment.remoteConfigService = remoteConfigServiceProvider.get();
    fragment.debugToolsService = debugToolsServiceProvider.get();
    fragment.cor3Session = cor3SessionProvider.get();
  }

  /**
   * The shared fragment block plus the install referrer and debug tools services.
   */
  @Override
  public final void inject(AboutFragment fragment) {
    fragment.appEventBus = appEventBusProvider.get();
    fragment.settingsService = settingsServiceProvider.get();
    fragment.unitsFormatter = unitsFormatterProvider.get();
    fragment.rxSchedulers = rxSchedulersProvider.get();
    fragment.taggingService = taggingServiceProvider.get();
    fragment.detailsNavigator = detailsNavigatorProvider.get();
    fragment.searchService = searchServiceProvider.get();
    fragment.cor3SearchService = cor3SearchServiceProvider.get();
    fragment.mapService = mapServiceProvider.get();
    fragment.drivingModeService = drivingModeServiceProvider.get();
    fragment.placeActionsService = placeActionsServiceProvider.get();
    fragment.fragmentNavigator = fragmentNavigatorProvider.get();
    fragment.bootService = bootServiceProvider.get();
    fragment.connectivityMonitor = connectivityMonitorProvider.get();
    fragment.favoritesService = favoritesServiceProvider.get();
    fragment.recentsService = recentsServiceProvider.get();
    fragment.mapsCatalog = mapsCatalogProvider.get();
    fragment.downloadsService = downloadsServiceProvider.get();
    fragment.onlineSearchAggregator = onlineSearchAggregatorProvider.get();
    fragment.startupFlowController = startupFlowControllerProvider.get();
    fragment.routeCalculationService = routeCalculationServiceProvider.get();
    fragment.menuNavigator = menuNavigatorProvider.get();
    fragment.routeSummaryFormatter = routeSummaryFormatterProvider.get();
    fragment.warningService = warningServiceProvider.get();
    fragment.navigationService = navigationServiceProvider.get();
    fragment.tripService = tripServiceProvider.get();
    fragment.trialService = trialServiceProvider.get();
    fragment.locationService = locationServiceProvider.get();
    fragment.locationPermissionService = locationPermissionServiceProvider.get();
    fragment.locationReplayService = locationReplayServiceProvider.get();
    fragment.adsService = adsServiceProvider.get();
    fragment.displayService = displayServiceProvider.get();
    fragment.notificationManager = notificationManager();
    fragment.offersService = offersServiceProvider.get();
    fragment.routeSharingService = routeSharingServiceProvider.get();
    fragment.intentHandler = intentHandlerProvider.get();
    fragment.locationDebugService = locationDebugServiceProvider.get();
    fragment.storageService = storageServiceProvider.get();
    fragment.trafficService = trafficServiceProvider.get();
    fragment.audioService = audioServiceProvider.get();
    fragment.keyboardHelper = keyboardHelperProvider.get();
    fragment.apiClient = apiClientProvider.get();
    fragment.instructionsFormatter = instructionsFormatterProvider.get();
    fragment.labelFormatter = labelFormatterProvider.get();
    fragment.userAccountService = userAccountServiceProvider.get();
    fragment.extensionFilesManager = extensionFilesManagerProvider.get();
    fragment.licenseService = licenseServiceProvider.get();
    fragment.vibrator = vibrator();
    fragment.fileResolver = fileResolverProvider.get();
    fragment.cloudSyncService = cloudSyncServiceProvider.get();
    fragment.cor3Client = cor3ClientProvider.get();
    fragment.mapStyleController = mapStyleControllerProvider.get();
    fragment.recordedLocationSource = recordedLocationSourceProvider.get();
    fragment.appLifecycleService = appLifecycleServiceProvider.get();
    fragment.deviceInfoService = deviceInfoServiceProvider.get();
    fragment.locatorService = locatorServiceProvider.get();
    fragment.updatesService = updatesServiceProvider.get();
    fragment.installReferrerService = installReferrerServiceProvider.get();
    fragment.debugToolsService = debugToolsServiceProvider.get();
  }

  /**
   * The shared fragment block plus notification channels.
   */
  @Override
  public final void inject(NotificationSettingsFragment fragment) {
    fragment.appEventBus = appEventBusProvider.get();
    fragment.settingsService = settingsServiceProvider.get();
    fragment.unitsFormatter = unitsFormatterProvider.get();
    fragment.rxSchedulers = rxSchedulersProvider.get();
    fragment.taggingService = taggingServiceProvider.get();
    fragment.detailsNavigator = detailsNavigatorProvider.get();
    fragment.searchService = searchServiceProvider.get();
    fragment.cor3SearchService = cor3SearchServiceProvider.get();
    fragment.mapService = mapServiceProvider.get();
    fragment.drivingModeService = drivingModeServiceProvider.get();
    fragment.placeActionsService = placeActionsServiceProvider.get();
    fragment.fragmentNavigator = fragmentNavigatorProvider.get();
    fragment.bootService = bootServiceProvider.get();
    fragment.connectivityMonitor = connectivityMonitorProvider.get();
    fragment.favoritesService = favoritesServiceProvider.get();
    fragment.recentsService = recentsServiceProvider.get();
    fragment.mapsCatalog = mapsCatalogProvider.get();
    fragment.downloadsService = downloadsServiceProvider.get();
    fragment.onlineSearchAggregator = onlineSearchAggregatorProvider.get();
    fragment.startupFlowController = startupFlowControllerProvider.get();
    fragment.routeCalculationService = routeCalculationServiceProvider.get();
    fragment.menuNavigator = menuNavigatorProvider.get();
    fragment.routeSummaryFormatter = routeSummaryFormatterProvider.get();
    fragment.warningService = warningServiceProvider.get();
    fragment.navigationService = navigationServiceProvider.get();
    fragment.tripService = tripServiceProvider.get();
    fragment.trialService = trialServiceProvider.get();
    fragment.locationService = locationServiceProvider.get();
    fragment.locationPermissionService = locationPermissionServiceProvider.get();
    fragment.locationReplayService = locationReplayServiceProvider.get();
    fragment.adsService = adsServiceProvider.get();
    fragment.displayService = displayServiceProvider.get();
    fragment.notificationManager = notificationManager();
    fragment.offersService = offersServiceProvider.get();
    fragment.routeSharingService = routeSharingServiceProvider.get();
    fragment.intentHandler = intentHandlerProvider.get();
    fragment.locationDebugService = locationDebugServiceProvider.get();
    fragment.storageService = storageServiceProvider.get();
    fragment.trafficService = trafficServiceProvider.get();
    fragment.audioService = audioServiceProvider.get();
    fragment.keyboardHelper = keyboardHelperProvider.get();
    fragment.apiClient = apiClientProvider.get();
    fragment.instructionsFormatter = instructionsFormatterProvider.get();
    fragment.labelFormatter = labelFormatterProvider.get();
    fragment.userAccountService = userAccountServiceProvider.get();
    fragment.extensionFilesManager = extensionFilesManagerProvider.get();
    fragment.licenseService = licenseServiceProvider.get();
    fragment.vibrator = vibrator();
    fragment.fileResolver = fileResolverProvider.get();
    fragment.cloudSyncService = cloudSyncServiceProvider.get();
    fragment.cor3Client = cor3ClientProvider.get();
    fragment.mapStyleController = mapStyleControllerProvider.get();
    fragment.recordedLocationSource = recordedLocationSourceProvider.get();
    fragment.appLifecycleService = appLifecycleServiceProvider.get();
    fragment.deviceInfoService = deviceInfoServiceProvider.get();
    fragment.locatorService = locatorServiceProvider.get();
    fragment.updatesService = updatesServiceProvider.get();
    fragment.notificationChannels = notificationChannelsProvider.get();
  }

  /**
   * The WDW messaging service gets both a notification manager and the vibrator. A missing
   * vibrator throws before backgroundWdwNotifier is assigned.
   */
  @Override
  public final void inject(WdwMessagingService service) {
    service.context = contextProvider.get();
    service.wdwService = wdwServiceProvider.get();
    service.notificationManager = notificationManager();
    service.notificationChannels = notificationChannelsProvider.get();
    service.unitsFormatter = unitsFormatterProvider.get();
    service.vibrator = vibrator();
    service.backgroundWdwNotifier = backgroundWdwNotifierProvider.get();
  }

  /**
   * The shared fragment block plus the safety camera service. The speed camera settings overload
   * below adds the same single extra.
   */
  @Override
  public final void inject(SafetyCamerasFragment fragment) {
    fragment.appEventBus = appEventBusProvider.get();
    fragment.settingsService = settingsServiceProvider.get();
    fragment.unitsFormatter = unitsFormatterProvider.get();
    fragment.rxSchedulers = rxSchedulersProvider.get();
    fragment.taggingService = taggingServiceProvider.get();
    fragment.detailsNavigator = detailsNavigatorProvider.get();
    fragment.searchService = searchServiceProvider.get();
    fragment.cor3SearchService = cor3SearchServiceProvider.get();
    fragment.mapService = mapServiceProvider.get();
    fragment.drivingModeService = drivingModeServiceProvider.get();
    fragment.placeActionsService = placeActionsServiceProvider.get();
    fragment.fragmentNavigator = fragmentNavigatorProvider.get();
    fragment.bootService = bootServiceProvider.get();
    fragment.connectivityMonitor = connectivityMonitorProvider.get();
    fragment.favoritesService = favoritesServiceProvider.get();
    fragment.recentsService = recentsServiceProvider.get();
    fragment.mapsCatalog = mapsCatalogProvider.get();
    fragment.downloadsService = downloadsServiceProvider.get();
    fragment.onlineSearchAggregator = onlineSearchAggregatorProvider.get();
    fragment.startupFlowController = startupFlowControllerProvider.get();
    fragment.routeCalculationService = routeCalculationServiceProvider.get();
    fragment.menuNavigator = menuNavigatorProvider.get();
    fragment.routeSummaryFormatter = routeSummaryFormatterProvider.get();
    fragment.warningService = warningServiceProvider.get();
    fragment.navigationService = navigationServiceProvider.get();
    fragment.tripService = tripServiceProvider.get();
    fragment.trialService = trialServiceProvider.get();
    fragment.locationService = locationServiceProvider.get();
    fragment.locationPermissionService = locationPermissionServiceProvider.get();
    fragment.locationReplayService = locationReplayServiceProvider.get();
    fragment.adsService = adsServiceProvider.get();
    fragment.displayService = displayServiceProvider.get();
    fragment.notificationManager = notificationManager();
    fragment.offersService = offersServiceProvider.get();
    fragment.routeSharingService = routeSharingServiceProvider.get();
    fragment.intentHandler = intentHandlerProvider.get();
    fragment.locationDebugService = locationDebugServiceProvider.get();
    fragment.storageService = storageServiceProvider.get();
    fragment.trafficService = trafficServiceProvider.get();
    fragment.audioService = audioServiceProvider.get();
    fragment.keyboardHelper = keyboardHelperProvider.get();
    fragment.apiClient = apiClientProvider.get();
    fragment.instructionsFormatter = instructionsFormatterProvider.get();
    fragment.labelFormatter = labelFormatterProvider.get();
    fragment.userAccountService = userAccountServiceProvider.get();
    fragment.extensionFilesManager = extensionFilesManagerProvider.get();
    fragment.licenseService = licenseServiceProvider.get();
    fragment.vibrator = vibrator();
    fragment.fileResolver = fileResolverProvider.get();
    fragment.cloudSyncService = cloudSyncServiceProvider.get();
    fragment.cor3Client = cor3ClientProvider.get();
    fragment.mapStyleController = mapStyleControllerProvider.get();
    fragment.recordedLocationSource = recordedLocationSourceProvider.get();
    fragment.appLifecycleService = appLifecycleServiceProvider.get();
    fragment.deviceInfoService = deviceInfoServiceProvider.get();
    fragment.locatorService = locatorServiceProvider.get();
    fragment.updatesService = updatesServiceProvider.get();
    fragment.safetyCamerasService = safetyCamerasServiceProvider.get();
  }

  /**
   * Same assignments as the safety cameras overload, ending with the safety camera service.
   */
  @Override
  public final void inject(SpeedCamerasSettingsFragment fragment) {
    fragment.appEventBus = appEventBusProvider.get();
    fragment.settingsService = settingsServiceProvider.get();
    fragment.unitsFormatter = unitsFormatterProvider.get();
    fragment.rxSchedulers = rxSchedulersProvider.get();
    fragment.taggingService = taggingServiceProvider.get();
    fragment.detailsNavigator = detailsNavigatorProvider.get();
    fragment.searchService = searchServiceProvider.get();
    fragment.cor3SearchService = cor3SearchServiceProvider.get();
    fragment.mapService = mapServiceProvider.get();
    fragment.drivingModeService = drivingModeServiceProvider.get();
    fragment.placeActionsService = placeActionsServiceProvider.get();
    fragment.fragmentNavigator = fragmentNavigatorProvider.get();
    fragment.bootService = bootServiceProvider.get();
    fragment.connectivityMonitor = connectivityMonitorProvider.get();
    fragment.favoritesService = favoritesServiceProvider.get();
    fragment.recentsService = recentsServiceProvider.get();
    fragment.mapsCatalog = mapsCatalogProvider.get();
    fragment.downloadsService = downloadsServiceProvider.get();
    fragment.onlineSearchAggregator = onlineSearchAggregatorProvider.get();
    fragment.startupFlowController = startupFlowControllerProvider.get();
    fragment.routeCalculationService = routeCalculationServiceProvider.get();
    fragment.menuNavigator = menuNavigatorProvider.get();
    fragment.routeSummaryFormatter = routeSummaryFormatterProvider.get();
    fragment.warningService = warningServiceProvider.get();
    fragment.navigationService = navigationServiceProvider.get();
    fragment.tripService = tripServiceProvider.get();
    fragment.trialService = trialServiceProvider.get();
    fragment.locationService = locationServiceProvider.get();
    fragment.locationPermissionService = locationPermissionServiceProvider.get();
    fragment.locationReplayService = locationReplayServiceProvider.get();
    fragment.adsService = adsServiceProvider.get();
    fragment.displayService = displayServiceProvider.get();
    fragment.notificationManager = notificationManager();
    fragment.offersService = offersServiceProvider.get();
    fragment.routeSharingService = routeSharingServiceProvider.get();
    fragment.intentHandler = intentHandlerProvider.get();
    fragment.locationDebugService = locationDebugServiceProvider.get();
    fragment.storageService = storageServiceProvider.get();
    fragment.trafficService = trafficServiceProvider.get();
    fragment.audioService = audioServiceProvider.get();
    fragment.keyboardHelper = keyboardHelperProvider.get();
    fragment.apiClient = apiClientProvider.get();
    fragment.instructionsFormatter = instructionsFormatterProvider.get();
    fragment.labelFormatter = labelFormatterProvider.get();
    fragment.userAccountService = userAccountServiceProvider.get();
    fragment.extensionFilesManager = extensionFilesManagerProvider.get();
    fragment.licenseService = licenseServiceProvider.get();
    fragment.vibrator = vibrator();
    fragment.fileResolver = fileResolverProvider.get();
    fragment.cloudSyncService = cloudSyncServiceProvider.get();
    fragment.cor3Client = cor3ClientProvider.get();
    fragment.mapStyleController = mapStyleControllerProvider.get();
    fragment.recordedLocationSource = recordedLocationSourceProvider.get();
    fragment.appLifecycleService = appLifecycleServiceProvider.get();
    fragment.deviceInfoService = deviceInfoServiceProvider.get();
    fragment.locatorService = locatorServiceProvider.get();
    fragment.updatesService = updatesServiceProvider.get();
    fragment.safetyCamerasService = safetyCamerasServiceProvider.get();
  }

  /**
   * The background WDW service gets only context, its notifier and notification channels.
   */
  @Override
  public final void inject(BackgroundWdwAndroidService service) {
    service.context = contextProvider.get();
    service.backgroundWdwNotifier = backgroundWdwNotifierProvider.get();
    service.notificationChannels = notificationChannelsProvider.get();
  }

  /**
   * The shared fragment block plus debug tools, remote config and safety cameras, assigned in that
   * order after updatesService.
   */
  @Override
  public final void inject(DrunkModeConsentDialogFragment fragment) {
    fragment.appEventBus = appEventBusProvider.get();
    fragment.settingsService = settingsServiceProvider.get();
    fragment.unitsFormatter = unitsFormatterProvider.get();
    fragment.rxSchedulers = rxSchedulersProvider.get();
    fragment.taggingService = taggingServiceProvider.get();
    fragment.detailsNavigator = detailsNavigatorProvider.get();
    fragment.searchService = searchServiceProvider.get();
    fragment.cor3SearchService = cor3SearchServiceProvider.get();
    fragment.mapService = mapServiceProvider.get();
    fragment.drivingModeService = drivingModeServiceProvider.get();
    fragment.placeActionsService = placeActionsServiceProvider.get();
    fragment.fragmentNavigator = fragmentNavigatorProvider.get();
    fragment.bootService = bootServiceProvider.get();
    fragment.connectivityMonitor = connectivityMonitorProvider.get();
    fragment.favoritesService = favoritesServiceProvider.get();
    fragment.recentsService = recentsServiceProvider.get();
    fragment.mapsCatalog = mapsCatalogProvider.get();
    fragment.downloadsService = downloadsServiceProvider.get();
    fragment.onlineSearchAggregator = onlineSearchAggregatorProvider.get();
    fragment.startupFlowController = startupFlowControllerProvider.get();
    fragment.routeCalculationService = routeCalculationServiceProvider.get();
    fragment.menuNavigator = menuNavigatorProvider.get();
    fragment.routeSummaryFormatter = routeSummaryFormatterProvider.get();
    fragment.warningService = warningServiceProvider.get();
    fragment.navigationService = navigationServiceProvider.get();
    fragment.tripService = tripServiceProvider.get();
    fragment.trialService = trialServiceProvider.get();
    fragment.locationService = locationServiceProvider.get();
    fragment.locationPermissionService = locationPermissionServiceProvider.get();
    fragment.locationReplayService = locationReplayServiceProvider.get();
    fragment.adsService = adsServiceProvider.get();
    fragment.displayService = displayServiceProvider.get();
    fragment.notificationManager = notificationManager();
    fragment.offersService = offersServiceProvider.get();
    fragment.routeSharingService = routeSharingServiceProvider.get();
    fragment.intentHandler = intentHandlerProvider.get();
    fragment.locationDebugService = locationDebugServiceProvider.get();
    fragment.storageService = storageServiceProvider.get();
    fragment.trafficService = trafficServiceProvider.get();
    fragment.audioService = audioServiceProvider.get();
    fragment.keyboardHelper = keyboardHelperProvider.get();
    fragment.apiClient = apiClientProvider.get();
    fragment.instructionsFormatter = instructionsFormatterProvider.get();
    fragment.labelFormatter = labelFormatterProvider.get();
    fragment.userAccountService = userAccountServiceProvider.get();
    fragment.extensionFilesManager = extensionFilesManagerProvider.get();
    fragment.licenseService = licenseServiceProvider.get();
    fragment.vibrator = vibrator();
    fragment.fileResolver = fileResolverProvider.get();
    fragment.cloudSyncService = cloudSyncServiceProvider.get();
    fragment.cor3Client = cor3ClientProvider.get();
    fragment.mapStyleController = mapStyleControllerProvider.get();
    fragment.recordedLocationSource = recordedLocationSourceProvider.get();
    fragment.appLifecycleService = appLifecycleServiceProvider.get();
    fragment.deviceInfoService = deviceInfoServiceProvider.get();
    fragment.locatorService = locatorServiceProvider.get();
    fragment.updatesService = updatesServiceProvider.get();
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
  public final void inject(QuickSearchFavoritesPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.favoritesService = favoritesServiceProvider.get();
    presenter.locationService = locationServiceProvider.get();
  }

  @Override
  public final void inject(QuickSearchRecentsPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.recentsService = recentsServiceProvider.get();
    presenter.locationService = locationServiceProvider.get();
  }

  @Override
  public final void inject(StoreFrontPagePresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.offersService = offersServiceProvider.get();
  }

  /**
   * The map presenter gets no presenterStateStore but the largest presenter set here, from
   * settings and location through trial, trips and WDW.
   */
  @Override
  public final void inject(MapPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.settingsService = settingsServiceProvider.get();
    presenter.rxSchedulers = rxSchedulersProvider.get();
    presenter.locationService = locationServiceProvider.get();
    presenter.locationReplayService = locationReplayServiceProvider.get();
    presenter.fileResolver = fileResolverProvider.get();
    presenter.displayService = displayServiceProvider.get();
    presenter.mapService = mapServiceProvider.get();
    presenter.drivingModeService = drivingModeServiceProvider.get();
    presenter.storeService = storeServiceProvider.get();
    presenter.navigationService = navigationServiceProvider.get();
    presenter.routeCalculationService = routeCalculationServiceProvider.get();
    presenter.fragmentNavigator = fragmentNavigatorProvider.get();
    presenter.trialService = trialServiceProvider.get();
    presenter.tripService = tripServiceProvider.get();
    presenter.wdwService = wdwServiceProvider.get();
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
    presenter.storeService = storeServiceProvider.get();
    presenter.offersService = offersServiceProvider.get();
    presenter.connectivityMonitor = connectivityMonitorProvider.get();
    presenter.downloadsService = downloadsServiceProvider.get();
    presenter.adsService = adsServiceProvider.get();
    presenter.rxSchedulers = rxSchedulersProvider.get();
    presenter.settingsService = settingsServiceProvider.get();
  }

  @Override
  public final void inject(StoreItemPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.offersService = offersServiceProvider.get();
    presenter.storeService = storeServiceProvider.get();
    presenter.storageService = storageServiceProvider.get();
    presenter.downloadsService = downloadsServiceProvider.get();
    presenter.adsService = adsServiceProvider.get();
    presenter.settingsService = settingsServiceProvider.get();
    presenter.connectivityMonitor = connectivityMonitorProvider.get();
  }

  /**
   * The speed presenter takes the speedometer service next to navigation, route calculation and
   * instruction formatting.
   */
  @Override
  public final void inject(SpeedPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.navigationService = navigationServiceProvider.get();
    presenter.routeCalculationService = routeCalculationServiceProvider.get();
    presenter.speedometerService = speedometerServiceProvider.get();
    presenter.instructionsFormatter = instructionsFormatterProvider.get();
  }

  @Override
  public final void inject(RouteProgressPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.routeCalculationService = routeCalculationServiceProvider.get();
    presenter.appEventBus = appEventBusProvider.get();
  }

  @Override
  public final void inject(OnboardMapSelectorPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.mapsCatalog = mapsCatalogProvider.get();
    presenter.licenseService = licenseServiceProvider.get();
    presenter.settingsService = settingsServiceProvider.get();
    presenter.connectivityMonitor = connectivityMonitorProvider.get();
  }

  @Override
  public final void inject(StoreLoadOsmCatalogPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.offersService = offersServiceProvider.get();
    presenter.connectivityMonitor = connectivityMonitorProvider.get();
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
    presenter.searchService = searchServiceProvider.get();
    presenter.locationPermissionService = locationPermissionServiceProvider.get();
    presenter.placeActionsService = placeActionsServiceProvider.get();
    presenter.instructionsFormatter = instructionsFormatterProvider.get();
    presenter.recentsService = recentsServiceProvider.get();
    presenter.favoritesService = favoritesServiceProvider.get();
    presenter.locationDebugService = locationDebugServiceProvider.get();
    presenter.mapService = mapServiceProvider.get();
    presenter.adsService = adsServiceProvider.get();
    presenter.routeCalculationService = routeCalculationServiceProvider.get();
    presenter.cor3SearchService = cor3SearchServiceProvider.get();
    presenter.externalLinkService = externalLinkServiceProvider.get();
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
  public final void inject(ManeuverPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.maneuverService = maneuverServiceProvider.get();
  }

  @Override
  public final void inject(NextInstructionPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.navigationService = navigationServiceProvider.get();
    presenter.instructionsFormatter = instructionsFormatterProvider.get();
    presenter.appEventBus = appEventBusProvider.get();
    presenter.routeCalculationService = routeCalculationServiceProvider.get();
  }

  @Override
  public final void inject(LanesPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.navigationService = navigationServiceProvider.get();
    presenter.instructionsFormatter = instructionsFormatterProvider.get();
  }

  @Override
  public final void inject(RouteInfoPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.routeCalculationService = routeCalculationServiceProvider.get();
    presenter.navigationService = navigationServiceProvider.get();
    presenter.appEventBus = appEventBusProvider.get();
  }

  @Override
  public final void inject(RouteSimulationPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.navigationService = navigationServiceProvider.get();
    presenter.routeCalculationService = routeCalculationServiceProvider.get();
    presenter.mapService = mapServiceProvider.get();
    presenter.drivingModeService = drivingModeServiceProvider.get();
  }

  /**
   * Next maneuver gets units and instruction formatting with navigation, without a state store.
   */
  @Override
  public final void inject(NextManeuverPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.navigationService = navigationServiceProvider.get();
    presenter.unitsFormatter = unitsFormatterProvider.get();
    presenter.instructionsFormatter = instructionsFormatterProvider.get();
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
  public final void inject(SignpostPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.navigationService = navigationServiceProvider.get();
    presenter.instructionsFormatter = instructionsFormatterProvider.get();
  }

  @Override
  public final void inject(StoreCategoryPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.offersService = offersServiceProvider.get();
  }

  @Override
  public final void inject(ArrivalTimePresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.routeCalculationService = routeCalculationServiceProvider.get();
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
    presenter.helpCenterService = helpCenterServiceProvider.get();
  }

  @Override
  public final void inject(FaqPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.helpCenterService = helpCenterServiceProvider.get();
  }

  @Override
  public final void inject(SettingsPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.licenseService = licenseServiceProvider.get();
    presenter.audioService = audioServiceProvider.get();
    presenter.cor3Client = cor3ClientProvider.get();
    presenter.appLifecycleService = appLifecycleServiceProvider.get();
    presenter.appEventBus = appEventBusProvider.get();
    presenter.trafficService = trafficServiceProvider.get();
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
    presenter.helpCenterService = helpCenterServiceProvider.get();
    presenter.supportTicketService = supportTicketServiceProvider.get();
  }

  @Override
  public final void inject(QuickSearchTextPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.appEventBus = appEventBusProvider.get();
    presenter.cor3SearchService = cor3SearchServiceProvider.get();
    presenter.onlineSearchAggregator = onlineSearchAggregatorProvider.get();
    presenter.connectivityMonitor = connectivityMonitorProvider.get();
    presenter.locationPermissionService = locationPermissionServiceProvider.get();
  }

  @Override
  public final void inject(RoutePlannerPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.routeCalculationService = routeCalculationServiceProvider.get();
    presenter.locationService = locationServiceProvider.get();
    presenter.locationPermissionService = locationPermissionServiceProvider.get();
  }

  /**
   * The maneuver list takes the maneuver service, route calculation and the fragment navigator.
   */
  @Override
  public final void inject(ManeuverListPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.routeCalculationService = routeCalculationServiceProvider.get();
    presenter.fragmentNavigator = fragmentNavigatorProvider.get();
    presenter.maneuverService = maneuverServiceProvider.get();
  }

  /**
   * The near-by search and near-by suggestions overloads assign the same six fields in the same
   * order.
   */
  @Override
  public final void inject(NearBySearchPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.appEventBus = appEventBusProvider.get();
    presenter.connectivityMonitor = connectivityMonitorProvider.get();
    presenter.onlineSearchAggregator = onlineSearchAggregatorProvider.get();
  }

  @Override
  public final void inject(NearBySuggestionsPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.appEventBus = appEventBusProvider.get();
    presenter.connectivityMonitor = connectivityMonitorProvider.get();
    presenter.onlineSearchAggregator = onlineSearchAggregatorProvider.get();
  }

  @Override
  public final void inject(StoreUpdatesPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.offersService = offersServiceProvider.get();
    presenter.connectivityMonitor = connectivityMonitorProvider.get();
    presenter.storeService = storeServiceProvider.get();
  }

  /**
   * Near-by-on-route combines route calculation with offline search and location.
   */
  @Override
  public final void inject(NearbyOnRoutePresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.routeCalculationService = routeCalculationServiceProvider.get();
    presenter.cor3SearchService = cor3SearchServiceProvider.get();
    presenter.locationService = locationServiceProvider.get();
    presenter.appEventBus = appEventBusProvider.get();
  }

  /**
   * Near-by categories get only offline search beyond the shared pair.
   */
  @Override
  public final void inject(NearByCategoriesPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.cor3SearchService = cor3SearchServiceProvider.get();
  }

  @Override
  public final void inject(QuickSearchRecentsListPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.locationService = locationServiceProvider.get();
    presenter.recentsService = recentsServiceProvider.get();
  }

  @Override
  public final void inject(QuickSearchFavoritesListPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.locationService = locationServiceProvider.get();
    presenter.favoritesService = favoritesServiceProvider.get();
  }

  @Override
  public final void inject(NearByPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.appEventBus = appEventBusProvider.get();
    presenter.cor3SearchService = cor3SearchServiceProvider.get();
  }

  @Override
  public final void inject(LocatorSettingsPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.locatorService = locatorServiceProvider.get();
  }

  @Override
  public final void inject(LocatorsPreviewPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.mapService = mapServiceProvider.get();
    presenter.locatorService = locatorServiceProvider.get();
    presenter.locationService = locationServiceProvider.get();
    presenter.drivingModeService = drivingModeServiceProvider.get();
    presenter.appEventBus = appEventBusProvider.get();
  }

  @Override
  public final void inject(StoreSectionPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.presenterStateStore = presenterStateStoreProvider.get();
    presenter.connectivityMonitor = connectivityMonitorProvider.get();
    presenter.offersService = offersServiceProvider.get();
  }

  /**
   * The WDW map presenter adds units and schedulers to the WDW service. The two WDW presenters
   * after it receive only the WDW service.
   */
  @Override
  public final void inject(WdwMapPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.unitsFormatter = unitsFormatterProvider.get();
    presenter.rxSchedulers = rxSchedulersProvider.get();
    presenter.wdwService = wdwServiceProvider.get();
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
  public final void inject(WarningSettingsPresenter presenter) {
    presenter.presenterContext = presenterContextProvider.get();
    presenter.taggingService = taggingServiceProvider.get();
    presenter.unitsFormatter = unitsFormatterProvider.get();
    presenter.locatorService = locatorServiceProvider.get();
    presenter.warningService = warningServiceProvider.get();
    presenter.wdwSession = wdwSessionProvider.get();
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
    presenter.safetyAlertsService = safetyAlertsServiceProvider.get();
    presenter.locationService = locationServiceProvider.get();
    presenter.routeCalculationService = routeCalculationServiceProvider.get();
    presenter.instructionsFormatter = instructionsFormatterProvider.get();
    presenter.rxSchedulers = rxSchedulersProvider.get();
  }

  /**
   * The notification action receiver gets notification channels only.
   */
  @Override
  public final void inject(NotificationActionReceiver receiver) {
    receiver.notificationChannels = notificationChannelsProvider.get();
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
  public final BootService testBootService() {
    return bootServiceProvider.get();
  }

  @Override
  public final Cor3Mux testCor3Mux() {
    return cor3MuxProvider.get();
  }

  @Override
  public final Cor3SearchService testCor3SearchService() {
    return cor3SearchServiceProvider.get();
  }

  @Override
  public final RouteCalculationService testRouteCalculationService() {
    return routeCalculationServiceProvider.get();
  }
}
