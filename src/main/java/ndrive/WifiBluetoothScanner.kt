/*
 * Runs cellular, Bluetooth and Wi-Fi scans concurrently, merges their flows, forwards each result
 * to the sink, and catches errors with a default result. A source whose restriction flag is set is
 * replaced by ScouterRulePhoneNumber instead of being scanned.
 */
package ndrive

class WifiBluetoothScanner(
    val scanner: ScanContext,
    val callback: ServiceConnectionHolder,
    val timeout: Long,
    val sink: ResultSink
) {
    suspend operator fun invoke(scope: ParamsProvider) {
        val cellularFlow = if (scanner.restrictions.contains(CellScanFlag)) {
            ScouterRulePhoneNumber
        } else {
            FlowOps.fromBlock(CellScanBlock(scanner, callback, timeout))
        }
        val btFlow = if (scanner.restrictions.contains(BluetoothScanFlag)) {
            ScouterRulePhoneNumber
        } else {
            // Bluetooth results come from a broadcast receiver for the device-found action,
            // registered through the scanner's receiver registry.
            FlowOps.fromBlock(
                BroadcastFlowBlock(
                    "android.bluetooth.device.action.FOUND",
                    scanner,
                    BluetoothDeviceHandler(scanner, callback, timeout),
                    scanner.receiverRegistry,
                    ScanCallback(scanner, 1)
                )
            )
        }
        // Wi-Fi is also skipped without ACCESS_WIFI_STATE; with no flags set but that permission
        // missing, only cellular and Bluetooth scan.
        val wifiFlow = if (scanner.restrictions.contains(WifiScanFlag) || !SettingsSerializer.hasPermission(scanner.context, "android.permission.ACCESS_WIFI_STATE")) {
            ScouterRulePhoneNumber
        } else {
            ProducerFlow(WifiScanCoroutine2(scanner, callback, timeout))
        }
        FlowOps.collectAll(
            CatchingFlow(
                OnEachFlow(
                    FlowOps.mergeAll(
                        arrayOf(
                            cellularFlow,
                            btFlow,
                            wifiFlow
                        )
                    ),
                    ScanResultForwarder(sink)
                ),
                ErrorHandler(DefaultResult)
            )
        )
    }
}
