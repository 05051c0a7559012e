/*
 * The device's own speech engines behind one MapSearchProvider (the voice manager's local voice
 * store). initialize starts every engine and reports once all of them are ready; isSupported
 * opens the voice on the first engine that owns it, and that engine is the one callback speaks
 * through; voicesFor lists the voices the engines can speak for a language (such as pt_BR).
 */
package ndrive

import android.content.Context
import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni.SpeechSynthesizerJniCallback.TextType
import java.util.Locale

class SpeechEngineRegistry(@JvmField val engines: List<LicenseCallbacks>) : MapSearchProvider, PoiManager.Speaker {
    /** The engine of the voice opened last; null while no engine has the open voice. */
    @Volatile
    var current: LicenseCallbacks? = null

    override val callback: PoiManager.Speaker
        get() = this

    override fun isSupported(poi: VoiceInfo): Boolean {
        val engine = engines.firstOrNull { it.isProductOwned(poi) }
        current = engine
        return engine != null
    }

    /** Search results carry no voice entries, so none of them is a voice. */
    override fun convertResults(list: List<SearchResult>): List<VoiceInfo> = emptyList()

    override fun initialize(cx: Context, callback: ResultCallback<in Unit>) {
        // The voice manager's handler (MultiPurposeHandler kind 6) reads the value as UnitValue.
        @Suppress("UNCHECKED_CAST")
        val countdown = EngineReadyCountdown(this, callback as ResultCallback<Any>)
        for (engine in engines) {
            engine.initialize(cx, countdown)
        }
    }

    override fun voicesFor(language: String): List<VoiceInfo> {
        val parts = language.split('_')
        val entries = listOf(VoiceEntry(Locale(parts[0], parts.getOrElse(1) { "" })))
        return engines.flatMap { it.getProducts(entries) }
    }

    /** The volume applies to every engine, so it holds whichever engine opens the next voice. */
    override fun setVolume(volume: Float) {
        for (engine in engines) {
            engine.setVolume(volume)
        }
    }

    override fun speak(text: String?, type: TextType?): Boolean = current?.speak(text, type) ?: false

    override fun stop() {
        current?.stop()
    }

    override fun isAvailable(): Boolean = current?.isAvailable() ?: false

    override fun isPlaying(): Boolean = current?.isPlaying() ?: false

    override fun pause() {
        current?.pause()
    }

    override fun resume() {
        current?.resume()
    }
}
