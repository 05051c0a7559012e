/*
 * Supplies a MediaPlayer built from the owner's context, passing the int stored in promptVolumes
 * for STT_START as the resource id. It passes 0 when no value is stored.
 */
package ndrive

import android.media.MediaPlayer

final class MediaPlayerFactory(private val owner: VoiceController): ZeroArgFunction<MediaPlayer?> {
    override operator fun invoke(): MediaPlayer? {
        return MediaPlayer.create(
            owner.context,
            owner.promptVolumes[PoiManager.PromptKind.STT_START] ?: 0
        )
    }
}
