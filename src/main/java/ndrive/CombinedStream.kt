/*
 * The latest item of each of two streams as a pair, once both have emitted, on every new item
 * (StreamUtils.combineWith as a stream of its own): the download notification service pairs its
 * notifications with the background-active flag this way.
 */
package ndrive

class CombinedStream<A, B>(val first: StreamSource<A>, val second: StreamSource<B>) : Observable2<Pair<A, B>>() {
    override fun subscribeActual(subscriber: DownstreamSubscriber<in Pair<A, B>>) {
        StreamUtils.combineWith(first, second).subscribe(subscriber)
    }
}
