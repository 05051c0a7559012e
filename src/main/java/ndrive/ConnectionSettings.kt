/*
 * The event bus VoiceController announces on (Defaults.defaults is the shared one): emit hands the
 * event to whoever subscribed to events at that moment.
 */
package ndrive

import io.reactivex.rxjava3.processors.PublishProcessor

class ConnectionSettings {
    val events: PublishProcessor<Any> = PublishProcessor.create()

    fun emit(event: Any) {
        events.onNext(event)
    }
}
