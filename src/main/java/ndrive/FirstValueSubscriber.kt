/*
 * Waits for the first value of an Observable2: the caller subscribes it, awaits the latch and then
 * reads value or error. The first item cancels the upstream and releases the latch; an error or
 * completion before any item releases it too.
 */
package ndrive

import java.util.concurrent.CountDownLatch

class FirstValueSubscriber<T> : CountDownLatch(1), DownstreamSubscriber<T> {
    var value: T? = null
    var error: Throwable? = null
    var upstream: Subscription2? = null

    override fun onSubscribe(subscription: Subscription2) {
        if (SubscriptionHelper.validate(upstream, subscription)) {
            upstream = subscription
            subscription.request(Long.MAX_VALUE)
        }
    }

    override fun onNext(item: T) {
        if (value == null) {
            value = item
            upstream?.cancel()
            upstream = SubscriptionHelper.CANCELLED
            countDown()
        }
    }

    override fun onError(error: Throwable) {
        if (value == null) {
            this.error = error
        }
        countDown()
    }

    override fun onComplete() {
        countDown()
    }
}
