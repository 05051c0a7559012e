/*
 * Asks the Navigation service to create a monitor, then wraps this call and its transport in a
 * NavigationMonitor.
 */
package ndrive

class NavigationMonitorProvider(
    interceptor: Cor3Mux
) : RpcCall(
    null,
    "Navigation",
    interceptor
), NavigationMonitorSource {
    override fun createNavigationMonitor(): NavigationCallbacks {
        executeOrThrow(
            "CreateNavigationMonitor",
            RawText("monitor")
        )
        return NavigationMonitor(this, transport, SignpostParser())
    }
}
