/*
 * The engine's route traffic observer: an engine object whose buildFlow gives the stream of
 * traffic events along the route.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable

interface TrafficEventsService : EventListener {
    fun buildFlow(): Flowable<Any>
}
