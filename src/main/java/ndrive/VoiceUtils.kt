/*
 * Helpers of the embedded (Nuance) voice engine: which of the listed voices to load, and the
 * playing flag its listener sets on the engine's playing state.
 */
package ndrive

import io.reactivex.rxjava3.processors.BehaviorProcessor

object VoiceUtils {
    /**
     * The voice to load from the engine's list, or null when it lists none. guess: the first one
     * (the engine is given one product's voice file at a time).
     */
    fun pickVoice(voices: Array<String>): String? = voices.firstOrNull()
}

/** The engine's playing state as a flag: reading gives the last value, setting emits a new one. */
internal var BehaviorProcessor<Boolean>.playing: Boolean
    get() = value == true
    set(playing) {
        onNext(playing)
    }
