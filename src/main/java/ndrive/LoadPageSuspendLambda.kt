/*
 * Suspendable callable that stops the notifier's traffic store when invoked.
 */
package ndrive

internal class LoadPageSuspendLambda(val notifier: TrafficNotifier) {
    suspend operator fun invoke() {
        notifier.trafficStore.stop()
    }
}
