/*
 * Creates a new MediaPlayer for the owner's reroute prompt, using resource id 0 when none is
 * mapped.
 */
package ndrive

import android.media.MediaPlayer
import ndrive.PoiManager.PromptKind

class RerouteSoundFactory internal constructor(val owner: VoiceController) : Function0<MediaPlayer?> {
    override fun invoke(): MediaPlayer? {
        return MediaPlayer.create(owner.context, owner.promptVolumes[PromptKind.REROUTE] ?: 0)
    }
}
