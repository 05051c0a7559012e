/*
 * Callable wrapper that suspends while the channel flow is collected into the given list scope.
 */
package ndrive

internal class SuspendCollector2 constructor(val flow: ChannelFlow<Any?>) {
    suspend operator fun invoke(scope: SuspendableList<Any?>) {
        flow.collectTo(scope)
    }
}
