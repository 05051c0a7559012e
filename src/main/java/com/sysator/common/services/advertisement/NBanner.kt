/*
 * Hosts an inflated banner ad view whose configuration (ad unit and banner size) comes from XML
 * attributes or setters and is kept in a value relay. On attach, the relay's latest config is
 * combined with the ad service's ready state and fed to a loader that receives this view. A second
 * stream forwards the current visibility container to a subscriber that also receives this view.
 * Both streams run on the app's usual threads and are bound to the view's lifecycle, and the ad view is
 * released on detach.
 */
package com.sysator.common.services.advertisement

import android.content.Context
import android.util.AttributeSet
import ndrive.AdBannerManager
import ndrive.AdPredicates
import ndrive.BannerAdConfig
import ndrive.BannerStateUpdater
import ndrive.BaseInflatedFrameLayout
import ndrive.ChainingTransformer
import ndrive.BlockingUtils
import ndrive.DefaultTransformer
import ndrive.ContainerSubscriber
import com.sysator.app.Application
import ndrive.MappingFunction3
import ndrive.Optional2
import ndrive.SharedHelpers
import ndrive.StringFormat
import ndrive.StringMatcher
import ndrive.SwitchFunction2
import ndrive.Observable2
import ndrive.TextUtils2
import ndrive.BehaviorSubject

class NBanner(context: Context, attrs: AttributeSet?) : BaseInflatedFrameLayout(context, attrs, 0, 0) {

    /**
     * Starts from Optional2.absent(), so subscribers see a value before any container is set.
     */
    @JvmField
    val containerRelay = BehaviorSubject.createDefault<Optional2<VisibilitySource>>(Optional2.absent())
    /**
     * Holds the current BannerAdConfig, and setters emit an updated copy into it.
     */
    lateinit var state: BehaviorSubject<BannerAdConfig>
    lateinit var advertisementService: AdBannerManager
    @JvmField var adView: AdBannerManager.BannerView? = null

    override fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (!isInEditMode) Application.component.inject(this)

        state = BehaviorSubject.createDefault(BannerAdConfig())

        // The state relay is created before super.init runs.
        super.init(attrs, defStyleAttr, defStyleRes)

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, SharedHelpers.BANNER_AD_STYLEABLE, defStyleAttr, defStyleRes)
            // Index 1 of the styleable array holds the unit name and index 0 the banner size.
            val unitName = a.getString(1)
            val bannerSize = a.getString(0)
            a.recycle()

            // An empty name yields null, while a non-empty name that matches no Screen route
            // throws instead of being ignored.
            val adUnitBanner: AdBannerManager.Screen? = if (TextUtils2.isNotEmpty(unitName)) {
                AdBannerManager.Screen.values()
                        .firstOrNull { SharedHelpers.equalObjects(it.route, unitName) }
                        ?: throw RuntimeException(StringFormat.concat("Code not found:", unitName))
            } else {
                null
            }

            // Matching ignores case, so "list" gives LIST and any other non-empty text such as
            // "small" throws.
            val bs = if (TextUtils2.isNotEmpty(bannerSize)) {
                when {
                    StringMatcher.equalsIgnoreCaseNullable("SMART", bannerSize) -> AdBannerManager.ViewMode.SMART
                    StringMatcher.equalsIgnoreCaseNullable("LIST", bannerSize) -> AdBannerManager.ViewMode.LIST
                    else -> throw IllegalArgumentException(StringFormat.concat("Unknown banner size: ", bannerSize))
                }
            } else {
                null
            }

            // Both parsed fields go into one copy and one emission, and the other config fields
            // are kept.
            state.onNext(state.value.copy(adUnitBanner = adUnitBanner, bannerSize = bs))

        }
        if (!isInEditMode) {
            // advertisementService has to be assigned by this point, or the lateinit access
            // throws.
            adView = advertisementService.createView(context)

            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and nothing is added when
            // the service gives no view.
            adView?.getView()?.apply { addView(this, -1, -2) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) return
        // Container updates run on the app's usual threads and only while the view's lifecycle allows it
        containerRelay.cache().switchMap(MappingFunction3.BANNER_SOURCE as ndrive.Mapper<Any?, ndrive.StreamSource<Boolean>>).cache()
                .compose(ChainingTransformer(BlockingUtils.compose<Any>(listOf(DefaultTransformer.INSTANCE, bindToLifecycle<Any>()))))
                .subscribe(ContainerSubscriber(this, 0))

        val readyStates = advertisementService.observeState()
                .map(AdPredicates.READY)
                .compose(ChainingTransformer(DefaultTransformer.INSTANCE))
                .observeOn(advertisementService.mainScheduler())
                .cache()
        // Pairs the latest ready flag with the latest config, so a change to either one is
        // re-evaluated.
        Observable2.combineLatest<Pair<Any, BannerAdConfig>>(readyStates, state.cache()) { ready, config -> Pair(ready, config as BannerAdConfig) }
                .map(SwitchFunction2.nonEmptyListCheck)
                .switchMap(BannerStateUpdater(this, 0))
                .compose(ChainingTransformer(bindToLifecycle<Any>()))
                .subscribe()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        adView?.release()
    }

    override fun refreshState() {}

    /**
     * Replaces only bannerSize and leaves adUnitBanner as it was.
     */
    fun setAdSize(bannerSize: AdBannerManager.ViewMode?) {
        state.onNext(state.value.copy(bannerSize = bannerSize))
    }

    fun setAdUnitBanner(unitBanner: AdBannerManager.Screen?) {
        state.onNext(state.value.copy(adUnitBanner = unitBanner))
    }

    fun setContainer(container: VisibilitySource?) {
        // A null container is still emitted, wrapped by Optional2.of.
        containerRelay.onNext(Optional2.of(container))
    }

    companion object {
        const val ZERO = 0
    }

    enum class BannerState {
        COLLAPSED, IDLE, SHOWING
    }

    interface VisibilitySource {

        fun observeVisible(): Observable2<Boolean>
    }
}
