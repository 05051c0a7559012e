/*
 * Manages banner ads on top of a mobile ads SDK, and the `useGoogleSdk` flag picks which view and
 * proxy family every factory call returns. `initializeSdk` starts the SDK's settings singleton
 * once on the main thread, and on test builds it registers the device as a test device. Banners
 * come from `createBanner`, which wraps an `AdFactory` view in a `BannerAdapter`. That adapter
 * calls back into `tryLoadFromList` with the ad unit ids configured for a screen. `requestAd` and
 * `queryAdAvailable` look up ad unit ids for a navigation event and run availability checks as
 * reactive streams.
 */
package ndrive

import com.google.android.gms.dynamic.ObjectWrapper
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.provider.Settings
import com.sysator.app.Application
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import ndrive.AdFlags as AdsFlags
import ndrive.SessionStore as AdSettings

class AdsManager(
    val service: AdBannerManager,
    val useGoogleSdk: Boolean,
    val settings: AdSettings,
    val adFactory: AdsManager.AdFactory
) : RouteProvider {

    val eventBus = AppLog.tagFor(this).apply { enabled = false }.build()
    val pendingRequests = mutableMapOf<Any, Any>()
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Builds a new proxy on each call over a new factory bound to the application instance, so
     * callers share no view state.
     */
    override fun getRouteInfo(): SettingsSerializer {
        if (useGoogleSdk) {
            return WrappedAdViewProxy(WrappedAdHolder(Application.instance))
        }
        return AdViewProxy(AdViewFactory(Application.instance))
    }

    @SuppressLint("MissingPermission")
    override fun initializeSdk() {
        val task = {
            val context = Application.instance
            val settingManager = MobileAdsSettingManager.getInstance()
            synchronized(settingManager.lock) {
                // Only the first caller under the lock gets past this check. `isInitializing` is
                // set before any work, so a concurrent or later call skips SDK setup even if that
                // work throws. The test-device block below still runs on every call.
                if (!settingManager.isInitializing && !settingManager.isInitialized) {
                    settingManager.isInitializing = true
                    if (context == null) {
                        throw IllegalArgumentException("Context cannot be null.")
                    }
                    try {
                        // Creates the bootstrap singleton lazily so `start` always has an
                        // instance.
                        if (AdapterBootstrap.instance == null) {
                            AdapterBootstrap.instance = AdapterBootstrap()
                        }
                        AdapterBootstrap.instance.start(context, null)
                        // The order matters here: connect binds `service`, which the next lines
                        // use. The adapter factory is registered before `initialize`, and
                        // `startWithCallback` comes last.
                        settingManager.connect(context)
                        settingManager.service.registerAdapterFactory(AdapterFactory())
                        settingManager.service.initialize()
                        val adsService = settingManager.service
                        val callback = DeferredInitTask(settingManager, context, 7)
                        adsService.startWithCallback(null, ObjectWrapper.wrap(callback))
                        AdsFlags.load(context)
                        val flag = AdsFlags.initFlag
                        // When the init flag is off and the SDK version string does not end in
                        // "0", the session logs a warning and `initStatus` is replaced instead of
                        // waiting on the callback.
                        if (!AdsRuntime.instance.flags.get(flag) && !settingManager.versionString().endsWith("0")) {
                            AdsLog.warn("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                            settingManager.initStatus = StatusCallback(settingManager, 4)
                        }
                    } catch (e1: RemoteException) {
                        AdsLog.error("MobileAdsSettingManager initialization failed", e1)
                    }
                }
            }
            if (service.useTestAds()) {
                // Registers this device as a test device: upper-case MD5 of ANDROID_ID
                val deviceIds = ArrayList<String>()
                val androidId = Settings.Secure.getString(Application.instance.contentResolver, "android_id")
                val md = MessageDigest.getInstance("MD5")
                md.update(androidId.toByteArray())
                // The signum 1 makes the digest a non-negative number. "%032X" zero-pads it to 32
                // hex digits, so leading zero bytes are kept.
                val hexString = BigInteger(1, md.digest()).let {
                    String.format(Locale.US, "%032X", it)
                }.uppercase()
                deviceIds.clear()
                deviceIds.addAll(listOf(hexString))
                val configuration = AdRequestConfig(deviceIds)
                val manager = MobileAdsSettingManager.getInstance()
                synchronized(manager.lock) {
                    // Replaces any earlier request configuration under the manager's lock, and the
                    // list holds exactly one device id.
                    manager.requestConfiguration = configuration
                }
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) task() else mainHandler.post { task() }
    }

    /**
     * Links the new view back to this manager before wrapping it, so the adapter can load banners
     * through `tryLoadFromList`.
     */
    override fun createBanner(context: Context): AdBannerManager.BannerView {
        val wp = adFactory.createView(useGoogleSdk, context)
        wp.setGoogleAdsService(this)
        return BannerAdapter(wp, this)
    }

    /**
     * A missing banner or an empty id list yields `just(false)`. The stream is subscribed with
     * shared consumers and the subscription is not kept, so the boolean result is dropped here.
     */
    override fun requestAd(c1: AdBannerManager.NavigationEvent) {
        val b1 = service.getBannerFor(c1)
        val a1 = b1?.adUnitIds ?: emptyList()
        val k = checkAnyAvailable(a1)
        k.subscribe(CallbackObserver(Callbacks.EMPTY_CONSUMER, ErrorHandlers.DEFAULT))
    }

    /**
     * The callable is deferred until subscription and then evaluated on the main-thread scheduler.
     */
    override fun queryAdAvailable(c1: AdBannerManager.NavigationEvent): ResultStream<Boolean> =
        ResultStream.fromCallable(AdCheckCallable(this, c1, 0)).subscribeOn(AppSchedulers.mainThread())

    override fun getLocation(): PedestrianRouteOptions = PedestrianRouteOptions(PedestrianRouteOptions.Builder())
    override fun getOptions(): CarRouteOptions = CarRouteOptions(CarRouteOptions.Builder())

    /**
     * An empty list returns false without touching the view. Otherwise `LoadFromSource` loads
     * `list[0]` and `LoadFromListSource` tries the rest of the list when that brought no ad.
     */
    fun tryLoadFromList(wp: BannerAdView<*>, e1: AdBannerManager.ViewMode, z: Boolean, list: List<String>): ResultStream<Boolean> {
        if (list.isEmpty()) return ResultStream.just(false)
        // The first id loads into the view (LoadFromSource); without an ad the rest follow
        // (LoadFromListSource), and an error counts as no ad.
        return ResultStream.just(list[0]).flatMap(LoadFromSource(this, wp, e1, z))
            .flatMap(LoadFromListSource(this, list, wp, e1, z)).onErrorReturn { false }
    }

    /**
     * Like `tryLoadFromList`, the first id enters the chain: its provider (`AdFactoryFilter`)
     * loads its ad, and the rest follow when it brought none. `onErrorReturn` turns any error into
     * false, so subscribers never get an error signal.
     */
    fun checkAnyAvailable(list: List<String>): ResultStream<Boolean> {
        if (list.isEmpty()) return ResultStream.just(false)
        return ResultStream.just(list[0])
            .observeOn(AppSchedulers.mainThread())
            .map(AdFactoryFilter(this, 1))
            .flatMap { ResultStream.fromRx(it.loadAd()) }
            .onErrorReturn { false }
            .flatMap { if (it) ResultStream.just(true) else checkAnyAvailable(list.drop(1)) }
    }

    interface AdFactory {
        fun createView(useGoogleSdk: Boolean, context: Context): BannerAdView<*> = createLoader(useGoogleSdk, context)
        fun createProvider(id: String, settings: AdSettings, provider: RouteProvider): AdProvider = createRequest(id, settings, provider)
        /** The names ViewFactory's callbacks build them by. */
        fun createLoader(enabled: Boolean, context: Context): BannerAdView<*>
        fun createRequest(name: String, data: AdSettings, storable: RouteProvider): AdProvider
    }
}
