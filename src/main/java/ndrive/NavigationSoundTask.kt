/*
 * Runs as a no-argument function that passes seven announcement switches and a voice name to the
 * native sound manager's navigation observer.
 */
package ndrive

import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni

class NavigationSoundTask(
    private val announceTurns: Boolean,
    private val announceLanes: Boolean,
    private val announceSpeed: Boolean,
    private val announceTraffic: Boolean,
    private val announceWarnings: Boolean,
    private val announceCamera: Boolean,
    private val announceArrival: Boolean,
    private val voiceName: String?,
    private val task: VoiceController
) : Function0<Unit> {
    override fun invoke() {
        // The four trailing Int arguments are the same fixed values on every call.
        SoundManagerJni.navigationObserver(
            announceTurns, announceLanes, announceSpeed, announceTraffic, announceWarnings, announceCamera, announceArrival,
            voiceName, 1, 2, 3, 4)
    }
}
