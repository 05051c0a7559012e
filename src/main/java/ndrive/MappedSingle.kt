/*
 * A single whose result is the source's result passed through the mapper.
 */
package ndrive

class MappedSingle<T, R>(val source: Flowable<T>, val mapper: Mapper<in T, out R>) :
    Flowable<R>(Flowable.OnSubscribe<R> { subscriber -> source.map(mapper).onSubscribe.subscribe(subscriber) })
