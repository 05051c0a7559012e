/*
 * Declares the voice guidance contract: prompts are queued, text is spoken through a Speaker,
 * sounds and resources are played, and readiness and per-entry text are observed. Speaker wraps a
 * speech engine with volume, pause and resume controls. SpeechListener reports when speech starts
 * and when it ends.
 */
package ndrive

import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.core.Flowable
import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni
import java.util.Locale

interface PoiManager {
    /**
     * Opens the screen of the given id (ScreenBinder's navigator, on a screen event of the
     * navigation history; DelegateHandler kind 3): not in the code.
     */
    fun open(screenId: String): Unit = throw UnsupportedOperationException("opening screen $screenId: not in the code")


    fun reset()

    fun speakWith(text: String, speaker: Speaker?): Boolean

    fun setPriority(priority: Int)

    fun observe(entity: RoadbookEntry): Single<String>

    fun translate(unit: String): String?

    fun supportsLocale(locale: Locale): Boolean

    /** The language (locale string such as pt_BR) the engine speaks, which its stored voices are looked up by. */
    fun currentLanguage(): String

    fun observeReady(): Flowable<Boolean>

    /**
     * Whether the open voice speaks short distances in feet rather than yards, read each time a
     * voice becomes ready (NavigationFormatter keeps the latest answer).
     */
    fun feetUnitChanges(): Flowable<Boolean> =
        observeReady().filter { it }.map { VoiceFeetSupportCheck() as Boolean }

    fun getPrompts(): List<Voice?>

    fun enqueue(prompt: Prompt?)

    fun playSound(sound: String?)

    fun isResourcePlayable(identifier: String?): Boolean

    fun release()

    enum class PromptKind {

        REROUTE,
        TURN,
        STT_START,
        STT_STOP
    }

    /**
     * Holds one PromptKind for metric units and one for imperial units.
     */
    data class AnnouncementsConfig(
        val metric: PromptKind,
        val imperial: PromptKind
    )

    data class Prompt(
        val priority: Int,
        val resourceId: String,
        val variables: Map<String, String>
    ) {
        /**
         * Defaults to priority 0 with no variables.
         */
        constructor(
            resourceId: String
        ) : this(0, resourceId, emptyMap())

        /**
         * The no-argument form is a priority-100 "WrongWayDriverBeep" prompt.
         */
        constructor() : this(100, "WrongWayDriverBeep", emptyMap())
    }

    interface Speaker {

        fun setVolume(volume: Float)

        fun speak(text: String?, type: SoundManagerJni.SpeechSynthesizerJniCallback.TextType?): Boolean

        fun stop()
        fun isAvailable(): Boolean
        fun isPlaying(): Boolean

        fun pause()

        fun resume()
    }

    interface SpeechListener {

        fun onStart()

        fun onDidSpeak()

        /** onStart under the name SpeakCallbackAdapter tells a listener the voice is about to speak by. */
        fun onWillSpeak() = onStart()
    }
}
