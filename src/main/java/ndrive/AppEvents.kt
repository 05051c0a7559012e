/*
 * App-wide events: changes emits whether the app is in the foreground, starting with the current
 * state (BatchPushModule samples locations only while it is true).
 */
package ndrive

import io.reactivex.rxjava3.processors.BehaviorProcessor

class AppEvents {
    // guess: no app-wide foreground tracker exists in the code; the app counts as in the foreground.
    private val foreground = BehaviorProcessor.createDefault(true)

    fun changes(): Observable2<Boolean> = Observable2.fromRx(foreground)

    /** Whether the app is in the foreground now (the last value changes emitted). */
    fun isForeground(): Boolean = foreground.value ?: true

    companion object {
        @JvmField val shared = AppEvents()
    }
}
