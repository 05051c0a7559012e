/*
 * The voice re-choice TtsVoiceManager queues after a language change (DelegateHandler kind 7): it
 * runs the manager's voice selection over the licensed voices, on the manager's task queue.
 */
package ndrive

class ChipUpdate(val manager: TtsVoiceManager, val state: ChipState, val voices: List<*>) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        TtsVoiceManager.applyVoiceSelection(manager, voices as List<VoiceInfo>)
    }
}
