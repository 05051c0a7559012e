/*
 * Stores any new voices on the presenter. Once the presenter has voices and is ready and started,
 * it rebuilds the full list, applies the voice selection, then publishes the list and signals a
 * change.
 */
package ndrive

class ReloadVoicesTask(val voices: List<VoiceInfo>?, val presenter: TtsVoiceManager) : () -> Unit {
    override fun invoke() {
        // A null list keeps the presenter's previous voices, so the task can simply reload with
        // them.
        voices?.apply {
            presenter.voices = this
        }

        if (presenter.voices != null && presenter.ready && presenter.started) {
            presenter.log.debug("reloadingVoices")

            // Presenter voices come first, followed by stored voices for the engine's current
            // language; duplicates are not removed.
            val list = mutableListOf<VoiceInfo>()
            presenter.voices?.apply {
                list.addAll(this)
            }
            list.addAll(presenter.localVoiceStore.voicesFor(presenter.engine.currentLanguage()))

            TtsVoiceManager.applyVoiceSelection(presenter, list)

            presenter.voicesRelay.onNext(list)
            presenter.changeRelay.signal()
        }
    }
}
