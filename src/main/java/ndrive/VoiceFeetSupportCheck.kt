/*
 * When invoked, returns the native sound manager's voiceOpenHasSupportForFeet result.
 */
package ndrive

import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni

object VoiceFeetSupportCheck : () -> Any? {
    override fun invoke(): Any? {
        return SoundManagerJni.voiceOpenHasSupportForFeet()
    }
}
