/*
 * Callable wrapper that runs the controller's onSpeakFinished when invoked, for example after
 * being posted.
 */
package ndrive

class SpeakFinishedAction(val voiceController: VoiceController) : () -> Unit {
    override fun invoke() {
        this.voiceController.onSpeakFinished()
    }
}
