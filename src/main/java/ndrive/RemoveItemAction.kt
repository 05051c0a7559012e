/*
 * Writes the selected voice's id to the presenter's preference and then applies the new voice
 * list. The steps run in that order and return UNIT.
 */
package ndrive

import kotlin.jvm.internal.Lambda as AbstractFunction

class RemoveItemAction(
    @JvmField val presenter: TtsVoiceManager,
    @JvmField val color: VoiceInfo,
    @JvmField val newValue: List<VoiceInfo>,
) : AbstractFunction<Any?>(0), ZeroArgFunction<Any?> {
    override fun invoke(): Any {
        val session = presenter.preferences
        @Suppress("UNCHECKED_CAST")
        val prefValue = session as StoredPreference
        prefValue.write(this.color.id)
        TtsVoiceManager.applyVoiceSelection(presenter, this.newValue)
        return UnitValue.UNIT
    }
}
