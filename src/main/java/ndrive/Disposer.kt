/*
 * Something that can be released once it is no longer needed (a listener to detach, a
 * subscription to end). The static dispose ends a stream subscription.
 */
package ndrive

abstract class Disposer {
    abstract fun dispose()

    companion object {
        @JvmStatic
        fun dispose(subscription: ActiveSubscription) {
            subscription.dispose()
        }
    }
}
