/*
 * Adapts the native speech synthesizer callback to a PoiManager.Speaker. Text is passed with the
 * TEXT or SSML type, and stop, volume and playing-state calls go straight through.
 */
package ndrive

import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni.SpeechSynthesizerJniCallback
import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni.SpeechSynthesizerJniCallback.TextType

/**
 * Forwards [SpeechSynthesizerJniCallback] calls to [playback].
 */
class SpeechCallbackAdapter(val playback: PoiManager.Speaker) : SpeechSynthesizerJniCallback {
    override fun speak(text: String): Boolean {
        return playback.speak(text, TextType.TEXT)
    }

    override fun speakSsml(text: String): Boolean {
        return playback.speak(text, TextType.SSML)
    }

    /**
     * Reports success for any locale without using localeName or touching playback.
     */
    override fun selectVoiceForLocale(localeName: String): Boolean {
        return true
    }

    override fun stop() {
        playback.stop()
    }

    override fun setVolume(volume: Float) {
        playback.setVolume(volume)
    }

    override fun beginInterruption() {
        playback.pause()
    }

    override fun endInterruption() {
        playback.resume()
    }

    /**
     * Answers from the speaker on every call, so no playing state is cached here.
     */
    override fun isPlaying() = playback.isPlaying()

    override fun supportsSsml(): Boolean {
        return playback.isAvailable()
    }

}
