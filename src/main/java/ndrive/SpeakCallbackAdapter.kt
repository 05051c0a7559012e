/*
 * Relays speech-engine callbacks to every listener of the VoiceController, locking the listener
 * collection while iterating over it.
 */
package ndrive

import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni

class SpeakCallbackAdapter(val voiceController: VoiceController) : SoundManagerJni.SpeakListenerJniCallback {
    override fun onWillSpeak(text: String?) {
        synchronized(voiceController.speakListeners) {
            for (listener in voiceController.speakListeners) {
                listener.onWillSpeak()
            }
        }
    }

    override fun onDidSpeak() {
        synchronized(voiceController.speakListeners) {
            for (listener in voiceController.speakListeners) {
                listener.onDidSpeak()
            }
        }

        // Only onDidSpeak ends with the controller's finish step, which is queued through post
        // after every listener has run.
        voiceController.post(SpeakFinishedAction(voiceController))
    }
}
