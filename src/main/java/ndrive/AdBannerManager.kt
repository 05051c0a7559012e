/*
 * Describes an ad-banner service: per-screen enablement, banner views that load banners and report
 * their state, navigation-event listeners with optional ad-unit configs, and teardown through
 * destroy. AdUnitConfig is a serializable value pairing ad unit ids with a minimum session count,
 * equal when both fields match.
 */
package ndrive

import android.content.Context
import android.view.View

import com.sysator.common.services.advertisement.NBanner

import java.io.Serializable

interface AdBannerManager {
    fun isLoaded(): Boolean

    fun isSupported(): Boolean

    /** The name AdsManager asks isSupported by: the test-ads setting. */
    fun useTestAds(): Boolean = isSupported()

    fun addListener(event: NavigationEvent)

    fun getBannerFor(event: NavigationEvent): AdUnitConfig?

    fun createBanner(screen: Screen): AdUnitConfig?

    /** The name BannerAdapter reads a screen's ad unit config by. */
    fun getBannerForScreen(screen: Screen): AdUnitConfig? = createBanner(screen)

    fun createView(context: Context): BannerView?

    fun destroy()

    fun isEnabled(screen: Screen): Boolean

    /** The scheduler banner state is observed on: the main thread. */
    fun mainScheduler(): Scheduler = AppSchedulers.main()

    /**
     * Emits Optional2 values, so a state may be absent as well as true or false.
     */
    fun observeState(): Observable2<Optional2<Boolean>>

    fun removeListener(event: NavigationEvent)

    /** Records the navigation screen's UI events through the given callback (DispatchAdapter kind 4+). guess: banners keep no event callbacks, so nothing is recorded. */
    fun track(callback: Any) {
    }

    /**
     * The navigation screen's names: registerEvent (on each resume) sets up the event's placement
     * as addListener does, logEvent (when navigation is stopped) fires it as removeListener does,
     * the same pairing the details screen makes for ENTER_ROUTE_PLANNER.
     */
    fun registerEvent(event: NavigationEvent) = addListener(event)

    /** registerEvent under the name the route planner sets up START_NAVIGATION by on each resume (TipsManager.Tip). */
    fun show(event: NavigationEvent) = addListener(event)

    fun logEvent(event: NavigationEvent) = removeListener(event)

    /** logEvent under the name the details screen's share action fires SHARE_DETAILS by. */
    fun onEvent(event: NavigationEvent) = logEvent(event)

    /**
     * The store list's names (StorePresenter, StoreProductsFragment): submit sets up the page's
     * after-download event when a download is asked for, as the offer details screen adds its
     * startPhase; start fires it when the page is shown again while it refreshes.
     */
    fun submit(event: NavigationEvent) = addListener(event)

    fun start(event: NavigationEvent) = removeListener(event)

    class AdUnitConfig(val adUnitIds: List<String>, val minSessions: Int) : Serializable {
        override fun toString(): String {
            return "AdUnitConfig(adUnitIds=$adUnitIds, minSessions=$minSessions)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdUnitConfig) return false
            if (adUnitIds != other.adUnitIds) return false
            return minSessions == other.minSessions
        }

        override fun hashCode(): Int {
            // Mixes both fields as listHash * 31 + minSessions; for example a list hashing to 2
            // with minSessions 3 gives 65.
            return adUnitIds.hashCode() * 31 + minSessions
        }
    }

    /**
     * Each event carries a lowercase snake_case string name.
     */
    enum class NavigationEvent(val eventName: String) {
        STOP_NAVIGATION("stop_navigation"),
        AFTER_DOWNLOAD("after_download"),
        AFTER_UPDATE("after_update"),
        SHARE_DETAILS("share_details"),
        EXIT_SIMULATION("exit_simulation"),
        ENTER_ROUTE_PLANNER("enter_route_planner"),
        START_NAVIGATION("start_navigation")
    }

    interface BannerView {
        fun bannerFlow(): Observable2<NBanner.BannerState>

        fun canShow(screen: Screen): Boolean

        fun getView(): View

        /**
         * Loads for the given screen and view mode and answers through a Boolean ResultStream.
         */
        fun loadBanner(screen: Screen, mode: ViewMode, b: Boolean): ResultStream<Boolean>

        fun release()
    }
    /**
     * Each screen carries a lowercase snake_case route key.
     */
    enum class Screen(val route: String) {
        MAP("map"),
        QUICK_SEARCH("quick_search"),
        NEARBY("nearby"),
        ROADBOOK("roadbook"),
        SETTINGS("settings"),
        OFFER_DETAILS("offer_details"),
        DETAILS("details")
    }

    enum class ViewMode {
        LIST,
        SMART
    }
}
