/*
 * Hosts one ad banner child inside a frame layout and keeps two state streams in step with it:
 * bannerStateSubject reports showing, idle or collapsed, and loadStateSubject reports the load
 * phase. updateBannerAds compares the requested type, text and visibility with the stored ones and
 * decides whether to rebuild the child, start a load, or both. Subclasses supply creating,
 * finding, showing and hiding the concrete view. In edit mode injection is skipped and a
 * fixed-size coloured placeholder is added instead.
 */
package ndrive

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize
import com.sysator.common.services.advertisement.NBanner
import java.util.Objects

abstract class BannerView<E : View>(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : BaseInflatedFrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    enum class BannerState {
        IDLE, LOADING, ERROR, COMPLETED
    }

    companion object {
        const val INITIAL_FLAG = 0
    }

    var advertisementService: AdBannerManager? = null
    lateinit var googleAdsService: RouteProvider
    var log: Logger2? = null
    var currentType: BannerType? = null
    var currentText: String? = null
    var expanded: Boolean = false
    var showing: Boolean = false
    val bannerStateSubject: BehaviorSubject<NBanner.BannerState> = BehaviorSubject()
    val loadStateSubject: BehaviorSubject<BannerState> = BehaviorSubject.createDefault(BannerState.IDLE)

    /**
     * Only the first child is considered; findBannerView turns it into the subclass's banner type.
     */
    private fun getBannerView(): E? {
        return if (childCount > 0) findBannerView(getChildAt(0)) else null
    }

    override fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (!isInEditMode) {
            Injection.inject(this)
        }
        super.init(attrs, defStyleAttr, defStyleRes)
        val builder = AppLog.tagFor(this)
        builder.enabled = false
        val build = builder.build()
        log = build
        Objects.requireNonNull(build)
        if (isInEditMode) {
            val view = View(context)
            view.setBackgroundColor(Color.parseColor("#FF287AF5"))
            addView(view, FrameLayout.LayoutParams(320, 50, 17))
        }
        descendantFocusability = 393216
    }

    fun updateBannerAds(viewMode: AdBannerManager.ViewMode, text: String, show: Boolean) {
        // Ordinal 0 maps to PRIMARY and 1 to SECONDARY; any other view mode throws
        // NavigationException before any state changes.
        val type: BannerType = when (viewMode.ordinal) {
            0 -> BannerType.PRIMARY
            1 -> BannerType.SECONDARY
            else -> throw NavigationException()
        }
        // recreate: the banner view must be rebuilt; reload: a shown banner must be loaded again
        var recreate = false
        var reload = 0
        val sameType = currentType == type
        // A new type, a new text, or the first call (expanded still false) each force both a
        // rebuild and a load.
        if (!sameType) {
            currentType = type
            val log2 = log
            Objects.requireNonNull(log2)
            recreate = true
            reload = 1
        }
        if (text != currentText) {
            currentText = text
            val log22 = log
            Objects.requireNonNull(log22)
            reload = 1
            recreate = true
        }
        if (!expanded) {
            expanded = true
            val log23 = log
            Objects.requireNonNull(log23)
            reload = 1
            recreate = true
        }
        if (showing != show) {
            showing = show
            // Hiding rebuilds the view without loading; showing only asks for a load of the
            // existing view.
            if (!show) {
                val log24 = log
                Objects.requireNonNull(log24)
                recreate = true
            } else {
                reload = 1
            }
        }
        // Example: a first call (mode 0, "x", true) rebuilds, emits SHOWING, then LOADING, and
        // calls onBannerShown. Repeating the same call changes nothing. A later call with show =
        // false rebuilds, emits IDLE on both subjects and loads nothing.
        if (recreate) {
            val log26 = log
            Objects.requireNonNull(log26)
            removeBanner()
            addView(createBannerView(type, text))
            updateBannerState()
        }
        // A load only starts when the banner is to be shown and a child view is found.
        if (reload != 0 && show) {
            val bannerView = getBannerView()
            if (bannerView != null) {
                updateBannerState()
                val log27 = log
                Objects.requireNonNull(log27)
                val log28 = log
                Objects.requireNonNull(log28)
                loadStateSubject.onNext(BannerState.LOADING)
                onBannerShown(bannerView)
            }
        }
    }

    fun removeBanner() {
        val bannerView = getBannerView()
        if (bannerView != null) {
            val log = log
            Objects.requireNonNull(log)
            onBannerHidden(bannerView)
            removeView(bannerView)
        }
        // IDLE is emitted on the load stream even when there was no banner to remove.
        loadStateSubject.onNext(BannerState.IDLE)
    }

    /**
     * While expanded, the state follows showing; COLLAPSED is emitted only when expanded is false.
     */
    fun updateBannerState() {
        if (expanded) {
            bannerStateSubject.onNext(if (showing) NBanner.BannerState.SHOWING else NBanner.BannerState.IDLE)
        } else {
            bannerStateSubject.onNext(NBanner.BannerState.COLLAPSED)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val log = log
        Objects.requireNonNull(log)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val log = log
        Objects.requireNonNull(log)
    }

    /** guess: PRIMARY (the LIST mode) takes the standard banner size, SECONDARY (SMART) the smart banner. */
    @Suppress("UNCHECKED_CAST")
    open fun createBannerView(type: BannerType, text: String): E =
        createBannerView(if (type == BannerType.PRIMARY) AdSize.BANNER else AdSize.SMART_BANNER, text) as E
    abstract fun findBannerView(view: View): E
    open fun onBannerHidden(banner: E) = destroyAdView(banner)
    /** A released banner (not active) loads nothing. */
    open fun onBannerShown(banner: E) { if (active) loadAd(banner) }

    /** The SDK ad view hooks BannerAdManager gives: build one for a size and unit id, load it, destroy it. */
    abstract fun createBannerView(adSize: AdSize, adUnitId: String?): View
    abstract fun loadAd(view: View)
    abstract fun destroyAdView(view: View)

    /** Links the banner to the ads manager whose requests it loads (AdsManager.createBanner). */
    @JvmName("linkGoogleAdsService")
    fun setGoogleAdsService(service: RouteProvider) { googleAdsService = service }

    val bannerState: BehaviorSubject<NBanner.BannerState> get() = bannerStateSubject

    /** Cleared by BannerAdapter.release before the load is cancelled and the ad destroyed. */
    var active = true

    /** guess: a load still pending ends as IDLE, so its observers stop waiting for it. */
    fun cancelLoad() {
        if (loadStateSubject.value == BannerState.LOADING) loadStateSubject.onNext(BannerState.IDLE)
    }

    /** Removes the banner child, which destroys its SDK ad view (onBannerHidden). */
    fun destroyAd() = removeBanner()
}
