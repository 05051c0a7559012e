/*
 * A stream that passes each emitted value to the subscribers present at that moment and keeps
 * nothing, so a new subscriber sees only later values and never a replay. It never ends.
 * ChangeSource is such a stream of bare Unit signals, for listeners that only learn that
 * something changed.
 */
package ndrive

typealias ChangeSource = Observable<Unit>

open class ChangeNotifier<T> private constructor(private val hub: Hub<T>) : Observable<T>(hub) {

    constructor() : this(Hub())

    fun emit(value: T) = hub.emit(value)

    fun hasObservers(): Boolean = synchronized(hub) { hub.subscribers.isNotEmpty() }

    private class Hub<T> : Observable.OnSubscribe<T> {
        val subscribers = ArrayList<BaseSubscriber<in T>>()

        @Suppress("UNCHECKED_CAST")
        override fun call(subscriber: Any?) {
            val s = subscriber as BaseSubscriber<in T>
            s.add(object : SubscriptionHandle {
                @Volatile var removed = false
                override fun unsubscribe() {
                    removed = true
                    synchronized(this@Hub) { subscribers.remove(s) }
                }
                override fun isUnsubscribed(): Boolean = removed
            })
            synchronized(this) { if (!s.isUnsubscribed()) subscribers.add(s) }
        }

        fun emit(value: T) {
            // Delivered outside the lock, to a copy, so a subscriber may unsubscribe meanwhile.
            val current = synchronized(this) { ArrayList(subscribers) }
            for (s in current) s.onNext(value)
        }
    }
}
