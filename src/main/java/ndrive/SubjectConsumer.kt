/*
 * CitsEventController's supported-map step (kind 2): each distinct "at least one supported map"
 * value goes on to supportedMapSource, which isEnabled reads through its deferred holder.
 */
package ndrive

class SubjectConsumer(val controller: CitsEventController, val kind: Int) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        controller.supportedMapSource.onNext(t)
    }
}
