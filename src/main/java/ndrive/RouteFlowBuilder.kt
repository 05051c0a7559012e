/*
 * The filtering stream TtsVoiceManager builds its language-change chain with (and OfferTransformer
 * its installed-offer chain): ConditionalObservable (items that pass the predicate), under that
 * name, as a class so that Java callers can build it too.
 */
package ndrive

class RouteFlowBuilder<T>(source: StreamSource<T>, condition: Predicate2<in T>) : Observable2<T>() {
    private val filtered = ConditionalObservable(source, condition)

    override fun subscribeActual(subscriber: DownstreamSubscriber<in T>) {
        filtered.subscribe(subscriber)
    }
}
