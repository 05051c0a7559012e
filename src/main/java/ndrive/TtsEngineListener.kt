/*
 * Forwards speech engine events to NuanceSpeechEngine. Element start and end set the shared
 * playing flag before the dispatcher is notified, so listeners see the updated state. One state
 * change loads a voice picked from the engine's list.
 */
package ndrive

import com.nuance.android.vocalizer.VocalizerEngine
import com.nuance.android.vocalizer.VocalizerEngineListener

internal class TtsEngineListener(
    private val callbacks: NuanceSpeechEngine,
    private val engine: VocalizerEngine
) : VocalizerEngineListener {

    override fun onSpeakElementCompleted(s: String) {
        callbacks.playingState.playing = false
        callbacks.dispatcher.onElementCompleted()
    }

    override fun onSpeakElementStarted(s: String) {
        callbacks.playingState.playing = true
        callbacks.dispatcher.onElementStarted()
    }

    override fun onStateChanged(i: Int) {
        // Only state value 2 triggers voice loading. A null voice list, or no voice picked, leaves
        // the engine unchanged.
        if (i == 2) {
            val voiceList = engine.voiceList
            if (voiceList != null) {
                when (val voice = VoiceUtils.pickVoice(voiceList)) {
                    null -> { /* nothing */ }
                    else -> engine.loadVoice(voice)
                }
            }
        }
    }

    override fun onVoiceListChanged() {
        // no-op
    }
}
