/*
 * The service other apps bind to (onBind hands them a ServiceBinder). It gets the app's services
 * through injection and exposes them to the binder's helpers under the names those helpers use.
 * It is also the target of the package installer's result intent (INSTALL_PACKAGE_ACTION): when
 * the installer needs the user's confirmation, its confirmation screen is started from here.
 */
package com.sysator.common.services.aidl

import android.app.Service
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.sysator.app.Application
import com.sysator.ui.common.fragments.FragmentNavigator
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlin.reflect.KProperty
import ndrive.BootController
import ndrive.DataUpdateService
import ndrive.FallbackStorage
import ndrive.LicenseService2
import ndrive.ItemsSource
import ndrive.MapView2
import ndrive.MapViewController
import ndrive.NavigationController
import ndrive.NavigationSettings
import ndrive.NavigationState
import ndrive.NumberFormatter
import ndrive.PlaceSearchService
import ndrive.Preferences
import ndrive.ProviderSet
import ndrive.RemoteListener
import ndrive.ResourceProvider
import ndrive.RouteRepository
import ndrive.ScopedValue
import ndrive.SettingsProvider
import ndrive.TaskRepository
import ndrive.TransportListener

class AidlService : Service() {

    @Inject lateinit var settingsService: Preferences
    @Inject lateinit var mapService: MapView2
    @Inject lateinit var bootService: BootController
    @Inject lateinit var navigationService: NavigationController
    @Inject lateinit var instructionsFormatter: NumberFormatter
    @Inject lateinit var routeCalculationService: MapViewController
    @Inject lateinit var rxSchedulers: SettingsProvider
    @Inject lateinit var unitsFormatter: ResourceProvider
    @Inject lateinit var dataUpdateService: DataUpdateService
    @Inject lateinit var drivingModeService: ProviderSet
    @Inject lateinit var locationService: NavigationState
    @Inject lateinit var favoritesService: RouteRepository
    @Inject lateinit var cor3SearchService: PlaceSearchService
    @Inject lateinit var recentsService: TaskRepository
    @Inject lateinit var maneuverService: ItemsSource
    @Inject lateinit var mapStyleService: TransportListener
    @Inject lateinit var fragmentNavigator: FragmentNavigator
    @Inject lateinit var storeService: LicenseService2
    @Inject lateinit var audioService: FallbackStorage
    @Inject lateinit var navigationSettings: NavigationSettings

    /** Main-thread handler; AidlPoller re-posts itself here until the service is ready. */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    /** The listeners of the bound clients. */
    @JvmField val callbacks: MutableList<RemoteListener> = CopyOnWriteArrayList()

    /** The POI categories from the app config, read once on first use. */
    @JvmField val categoriesProvider: Lazy<List<AidlCategory>> = lazy {
        AidlCategory.parseList(settingsService.getNetworkOptions().getAidlCategories())
    }

    /** The favourites (home and work) that ExtrasJsonProvider and SettingsJsonProvider answer with. */
    val displayMode: RouteRepository
        get() = favoritesService

    /** The place search (searchWithFilters) that CategoryPoisLoader runs. */
    val trafficFeed: PlaceSearchService
        get() = cor3SearchService

    /** Ready once the app's boot has completed. */
    fun isReady(): Boolean = bootService.isReady()

    /** Tells every bound client that the camera state changed (DispatchAdapter kind 1). guess: clients are told with notifyRemote. */
    fun syncCameraState() {
        callbacks.forEach { it.notifyRemote() }
    }

    fun settings(): Preferences = settingsService

    fun getSettings(): Preferences = settingsService

    /** Where the device is (getCurrentLocation) for searches and distances. */
    fun networkMonitor(): NavigationState = locationService

    /** The route's target place and its reset. */
    fun audioController(): MapViewController = routeCalculationService

    fun getAudioController(): MapViewController = routeCalculationService

    /** The number formatter (durations, arrival times) under the name the destination snapshot reads it by. */
    fun getLocationProvider(): NumberFormatter = instructionsFormatter

    /** The same formatter, under the name SpeedCameraMapper converts a camera's speed by. */
    fun locationProvider(): NumberFormatter = instructionsFormatter

    /** The user settings tree (theme mode and the like). */
    fun vehicleBridge(): ResourceProvider = unitsFormatter

    /** The recent places, observed by query near a location. */
    val settingsStore: TaskRepository
        get() = recentsService

    override fun onCreate() {
        super.onCreate()
        Application.component.inject(this)
    }

    override fun onBind(intent: Intent?): IBinder = ServiceBinder(this)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == INSTALL_PACKAGE_ACTION &&
            intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
                == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            @Suppress("DEPRECATION")
            val confirm = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
            val target = confirm?.resolveActivity(packageManager)
            if (confirm != null && target?.packageName != packageName) {
                confirm.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
                startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        return START_NOT_STICKY
    }

    companion object {
        /** Action of the intent that carries a package install result (PackageInstallerAction). */
        const val INSTALL_PACKAGE_ACTION = "com.sysator.mi9.INSTALL_PACKAGE"

        /** The service has no delegated properties, so both tables are empty. */
        @JvmField val delegatedProperties: Array<KProperty<Any>> = arrayOf()

        @JvmField val propertyDelegates: Array<ScopedValue<Any>> = arrayOf()
    }
}
