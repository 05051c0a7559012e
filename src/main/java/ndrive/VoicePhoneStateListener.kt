/*
 * Below SDK 31 VoiceController listens to the call state with this: a ringing or active call
 * interrupts the native voice, the return to idle ends the interruption. Both go through the
 * controller's queue like its other native calls.
 */
package ndrive

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni

@Suppress("DEPRECATION")
class VoicePhoneStateListener(private val voiceController: VoiceController) : PhoneStateListener() {
    @Deprecated("Deprecated in Java")
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        if (state == TelephonyManager.CALL_STATE_IDLE) {
            voiceController.post { SoundManagerJni.endInterruption() }
        } else {
            voiceController.post { SoundManagerJni.beginInterruption() }
        }
    }
}
