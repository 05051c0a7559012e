/*
 * A ResultStream whose one value is what the callable returns, computed for each subscriber (or
 * the error it throws): VoiceController's runOnScheduler hands its native call to the queue so.
 */
package ndrive

import java.util.concurrent.Callable

class CallableResultStream<T>(private val callable: Callable<out T>) : ResultStream<T>() {
    override fun subscribeActual(subscriber: Subscriber<in T>) {
        ResultStream.fromCallable(callable).subscribe(subscriber)
    }
}
