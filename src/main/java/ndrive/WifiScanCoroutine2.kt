/*
 * Emits Wi-Fi scan results to a collector, preferring the scanner's cached results and otherwise
 * streaming fresh results from scan-result broadcasts. Cached results are converted with the
 * scanner's config and timestamp; if conversion throws, the error is logged and nothing is
 * emitted. The broadcast path runs only when the app holds CHANGE_WIFI_STATE. With no cache and no
 * permission, run returns without emitting anything.
 */
package ndrive

import android.net.wifi.ScanResult

class WifiScanCoroutine2(
    private val scanner: WifiScanner,
    private val scope: ServiceConnectionHolder,
    private val timeout: Long
) {
    suspend fun run(collector: WifiScanCollector) {
        val cached = scanner.getCachedScanResults()
        if (cached != null) {
            val scanResults = cached.results
            val timestamp = cached.timestamp
            // The whole map runs inside one runCatching, so a failure on any single result
            // discards the entire batch rather than just that entry.
            val results = runCatching {
                scanResults.map { value: ScanResult ->
                    value.buildWifiScanResult(
                        System.currentTimeMillis(),
                        scanner.config.maxAge,
                        timestamp,
                        true,
                        System.currentTimeMillis(),
                        scanner.config.filterEnabled
                    )
                }
            }
            results.exceptionOrNull()?.let { Logger.error(it) }

            val collection = results.getOrNull() ?: emptyList()
            // An empty batch is never emitted, so the collector sees either real results or
            // nothing.
            if (!collection.isEmpty()) {
                collector.emit(collection)
            }
        } else if (hasPermission(
                scanner.context,
                "android.permission.CHANGE_WIFI_STATE"
            )
        ) {
            // No cached results: listen for fresh scan broadcasts instead.
            val dispatcher = scanner.dispatcher
            val callback = ScannerCallback(scanner, 1)
            val block = ScanResultsHandler(scanner, scope, timeout, null)
            val scanBroadcastFlow = channelFlowOf(
                ScanBroadcastFlow("android.net.wifi.SCAN_RESULTS", scanner, block, dispatcher, callback, null)
            )
            collector.emitAllFrom(scanBroadcastFlow)
        }
    }
}
