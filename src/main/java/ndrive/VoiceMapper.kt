/*
 * TtsVoiceManager's language-change step (kind 3): the licensed voices with the app language they
 * are to be re-chosen for, as DelegateHandler kind 7 takes them (voices first, state second).
 */
package ndrive

import androidx.core.util.Pair

class VoiceMapper(val manager: TtsVoiceManager, val kind: Int) : Mapper<Pair<List<VoiceInfo>, Boolean>, Pair<List<VoiceInfo>, ChipState>> {
    override fun apply(voices: Pair<List<VoiceInfo>, Boolean>): Pair<List<VoiceInfo>, ChipState> =
        Pair(voices.first, ChipState(manager.resources.getLocaleKey()))
}
