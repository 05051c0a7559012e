/*
 * A single that hands the source's result to the consumer before passing it on.
 */
package ndrive

class PeekSingle<T>(val source: Flowable<T>, val consumer: Consumer<in T>) :
    Flowable<T>(Flowable.OnSubscribe<T> { subscriber ->
        source.map(Mapper<T, T> { value -> consumer.accept(value); value }).onSubscribe.subscribe(subscriber)
    })
