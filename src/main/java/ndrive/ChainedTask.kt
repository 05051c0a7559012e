/*
 * Maps each item of the source to a stream and emits the items of all those streams as they
 * arrive (a flatMap over Observable2).
 */
package ndrive

class ChainedTask<T, R>(
    val source: StreamSource<T>,
    val mapper: Mapper<in T, out StreamSource<out R>>
) : Observable2<R>() {
    override fun subscribeActual(subscriber: DownstreamSubscriber<in R>) {
        Observable2.wrap(source).flatMap(mapper).subscribe(subscriber)
    }
}
