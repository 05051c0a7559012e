/*
 * Holds at most one loaded ad and its load time, and reports it available only while the ad is
 * ready and not expired. A positive availability check consumes the ad: it clears the load time,
 * resets the ad and moves the state stream back to IDLE. Loading runs a RouteLoadTask on this
 * loader, then answers with the state stream's first end state (COMPLETED or ERROR).
 */
package ndrive

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.processors.BehaviorProcessor
import java.util.concurrent.TimeUnit

class CachedAdLoader(
    @JvmField val adProvider: RouteProvider,
    @JvmField val adUnitId: String,
    @JvmField val clock: Clock
) : AdProvider {

    @JvmField val logger = AppLog.tagFor(this).apply { enabled = false }.build()
    @JvmField val stateSubject: BehaviorProcessor<LoadState> = BehaviorProcessor.createDefault(LoadState.IDLE)
    @JvmField var ad: SettingsSerializer? = null
    @JvmField var lastLoadedAt: Long? = null

    override fun isAvailable(): Boolean {
        // This check has side effects, so two calls in a row on a ready ad give true and then
        // false, because the first call resets the ad.
        return ad?.takeIf { it.isReady() }?.takeUnless { isExpired() }?.also {
            lastLoadedAt = null
            it.reset()
            stateSubject.onNext(LoadState.IDLE)
        } != null
    }

    override fun loadAd(): Single<Boolean> {
        // The load starts, then the answer is its end state: COMPLETED for an ad, ERROR for none.
        return Completable.fromAction(RouteLoadTask(this)::run)
            .andThen(stateSubject.filter { it == LoadState.COMPLETED || it == LoadState.ERROR }.map { it == LoadState.COMPLETED }.firstOrError())
    }

    fun isExpired(): Boolean {
        // With no recorded load time the ad never counts as expired; loaded at 0 and checked at
        // 3,540,001 ms, it is expired.
        return lastLoadedAt?.let { clock.now() - it > EXPIRY_MILLIS } ?: false
    }

    enum class LoadState {
        IDLE,
        LOADING,
        ERROR,
        COMPLETED
    }

    companion object {
        const val INITIAL_COUNT = 0
        /**
         * 59 minutes, which is 3,540,000 ms.
         */
        val EXPIRY_MILLIS = TimeUnit.MINUTES.toMillis(59)
    }
}
