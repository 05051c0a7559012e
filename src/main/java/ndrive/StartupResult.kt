/*
 * How starting the navigation engine ended, as ServiceBridge reports it: StartupSucceeded with the
 * plugins the engine runs, or StartupFailed with the engine's error. fromStatus reads a fetched
 * status the same way (guess: an error means failed).
 */
package ndrive

sealed class StartupResult {
    companion object {
        fun fromStatus(status: EngineStatusInfo): StartupResult =
            status.error?.let { StartupFailed(it) } ?: StartupSucceeded(status.plugins)
    }
}

class StartupSucceeded(val plugins: List<PluginKind>) : StartupResult()

class StartupFailed(val error: Throwable) : StartupResult()
