/*
 * Suspendable callable that stops the notifier's traffic store when invoked.
 */
package ndrive

class LoadPageSuspendLambda(val notifier: TrafficNotifier) {
    suspend operator fun invoke() {
        notifier.trafficStore.stop()
    }
}
