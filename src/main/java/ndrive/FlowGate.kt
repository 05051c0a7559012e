/*
 * The snapshot VoiceController.playSound queues: the seven flags read together and the string are
 * sent to the native navigation observer in one call, under the controller's monitor as its other
 * observer call is. The four numbers (units, speed units, backlight, theme) are not in the
 * snapshot; the same fixed ones as the controller's notifyNavigationObserver are sent.
 */
package ndrive

import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni

class FlowGate(
    private val notReady: Boolean,
    private val laneInformation: Boolean,
    private val soundOn: Boolean,
    private val voiceOn: Boolean,
    private val navigationActive: Boolean,
    private val speaker: Boolean,
    private val mute: Boolean,
    private val text: String?,
    private val voiceController: VoiceController
) : () -> Unit {
    override fun invoke() {
        synchronized(voiceController) {
            SoundManagerJni.navigationObserver(notReady, laneInformation, soundOn, voiceOn, navigationActive, speaker, mute, text, 1, 2, 3, 4)
        }
    }
}
