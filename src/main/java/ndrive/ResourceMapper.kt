/*
 * TtsVoiceManager's language-change step (kind 2): whether the app language is set, paired with
 * the licensed voices the manager holds at that moment, so the next steps re-choose among them.
 */
package ndrive

import androidx.core.util.Pair

class ResourceMapper(val manager: TtsVoiceManager, val kind: Int) : Mapper<Any?, Pair<List<VoiceInfo>, Boolean>> {
    /** languageSet is the Boolean the locale-key test gives. */
    override fun apply(languageSet: Any?): Pair<List<VoiceInfo>, Boolean> = Pair(manager.getVoices(), languageSet as Boolean)
}
