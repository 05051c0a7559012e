/*
 * Manages ad banners. At construction it chooses at most one ad provider, and it counts app
 * sessions as activities are created. For each screen route or navigation event, it decides
 * whether the configured ad unit may be used, and every read of the two unit maps here takes lock.
 * A unit is eligible when isLoaded holds, the device is connected, and the session count exceeds
 * the unit's minimum. When ads are disabled or no provider flag is set, calls go to an
 * AdvertisementServiceFactory fallback.
 */
package ndrive

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.sysator.app.Application
import java.util.HashMap
import kotlin.jvm.internal.Lambda as AbstractFunction

class AdsManager2(
    @JvmField val settings: Preferences,
    @JvmField val consentChecker: ConnectivityProvider,
    @JvmField val levelSource: SettingsProvider.ThemeSettings,
    @JvmField val userInfo: LicenseService2,
    @JvmField val adProviderFactory: SessionFactory,
    @JvmField val executor: SessionManager,
    @JvmField val timer: ConnectivityListener,
    @JvmField val logger: SessionStore,
) : AdBannerManager {

    @JvmField
    val enabled: Boolean = settings.isOfflineMode().isAdsEnabled()

    @JvmField
    val lock = Any()
    @JvmField
    val bidsByAd = HashMap<String, AdBannerManager.AdUnitConfig>()
    @JvmField
    val bidsByPlacement = HashMap<String, AdBannerManager.AdUnitConfig>()

    /** The active ad provider session, or null if none. */
    @JvmField
    var provider: BaseProvider? = null

    /**
     * Counts the three provider flags. With exactly one set, a session is created and stored in
     * both provider and delegate. With two or more set, construction throws. With none set, or
     * when ads are disabled, delegate falls back to AdvertisementServiceFactory and provider stays
     * null.
     */
    @JvmField
    val delegate: BaseProvider = run {
        var session: BaseProvider? = null
        if (enabled) {
            val sources = listOf(
                settings.getUserPreferences().isAdmobEnabled(),
                settings.getWidgetSettings().isGoogleAdManagerEnabled(),
                settings.getPrivacySettings().isVendorAdManagerEnabled(),
            )
            val count = sources.count { it }
            if (count == 1) {
                val created = adProviderFactory.createSession(this@AdsManager2, settings, logger)
                provider = created
                session = created
            } else if (count > 1) {
                throw RuntimeException("You can only have one ad provider!")
            }
        }
        session ?: AdvertisementServiceFactory()
    }

    init {
        // Each created activity adds one to the stored session count. The Int.MAX_VALUE check
        // stops the increment from overflowing to a negative number.
        Application.instance.registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val count = levelSource.sessionCount().read() as Int
                if (count < Int.MAX_VALUE) {
                    levelSource.sessionCount().write(count + 1)
                }
            }
        })
    }

    override fun destroy() {
        if (!enabled) return
        // Does nothing when disabled. Otherwise it subscribes a callback to executor readiness and
        // then destroys the provider if there is one.
        val readiness = executor.whenReady()
        readiness.subscribe(DispatchingCallback2(this, 1))
        val current = provider
        current?.destroy()
    }

    override fun createBanner(screen: AdBannerManager.Screen): AdBannerManager.AdUnitConfig? {
        return synchronized(lock) {
            bidsByAd[screen.route]
        }
    }

    override fun addListener(event: AdBannerManager.NavigationEvent) {
        if (isPlacementValid(event)) {
            delegate.addListener(event)
        }
    }

    override fun removeListener(event: AdBannerManager.NavigationEvent) {
        // An invalid placement still yields a stream of a single false, so the subscription below
        // runs in both cases, without a consumer.
        val result = if (isPlacementValid(event)) delegate.removeListener(event) else ResultStream.just(false)
        val stream = result.toFlowable()
        val bufferSize = Observable2.BUFFER_SIZE
        stream.subscribeSilently()
    }

    override fun getBannerFor(event: AdBannerManager.NavigationEvent): AdBannerManager.AdUnitConfig? {
        return synchronized(lock) {
            bidsByPlacement[event.eventName]
        }
    }

    override fun isEnabled(screen: AdBannerManager.Screen): Boolean {
        val bid = synchronized(lock) {
            bidsByAd[screen.route]
        }
        return isBidValid(bid)
    }

    override fun createView(context: Context): AdBannerManager.BannerView? {
        return delegate.createView(context)
    }

    override fun isLoaded(): Boolean {
        // True only when ads are enabled and userInfo reports that it is not ready.
        return this.enabled && userInfo.getReady() == false
    }

    override fun observeState(): Observable2<Optional2<Boolean>> {
        // When disabled, emits a single false wrapped as an optional. When enabled, inverts the
        // userInfo status through NotBoolean.
        return if (!enabled) {
            val source = Observable2.just(false)
            val mapped = source.map { Optional2.of(it) }
            val bufferSize = Observable2.BUFFER_SIZE
            mapped
        } else {
            userInfo.observeStatus().map { status -> Optional2.ofNullable(status.orNull()?.let { NotBoolean(it) as Boolean }) }
        }
    }

    override fun isSupported(): Boolean {
        return settings.isOfflineMode().isAdsTestAds()
    }

    fun isBidValid(bid: AdBannerManager.AdUnitConfig?): Boolean {
        val eligible = isLoaded() && consentChecker.isConnected() && bid != null
        if (!eligible) return false
        // The count must be strictly greater than minSessions. With minSessions 3, a count of 3
        // gives false and a count of 4 gives true. A null bid returns false before the non-null
        // assertion is reached.
        return (levelSource.sessionCount().read() as Number).toInt() > bid!!.minSessions
    }

    /**
     * Checks whether the ad unit registered for the given event is currently valid.
     */
    fun isPlacementValid(event: AdBannerManager.NavigationEvent): Boolean {
        val bid = synchronized(lock) {
            bidsByPlacement[event.eventName]
        }
        return isBidValid(bid)
    }

    companion object {
        object NotBoolean : AbstractFunction<Any?>(1), UnaryFunction<Any?, Any?> {
            override fun invoke(p1: Any?): Any? {
                // Negates a Boolean, and any other input throws ClassCastException.
                return !((p1 as? Boolean) ?: (p1 as Boolean))
            }
        }
    }
}
