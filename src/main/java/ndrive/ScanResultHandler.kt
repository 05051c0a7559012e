/*
 * Handles one broadcast for a scan session, turning a Bluetooth discovery or a Wi-Fi results
 * update into samples passed to session.d. Broadcasts whose start time is too far from the
 * session's wall time are ignored.
 */
package ndrive

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import kotlin.math.abs

class ScanResultHandler(
    private val session: ScanSession,
    private val startTime: Long,
    private val action: String,
    private val context: Context,
    private val intent: Intent?,
) {
    suspend operator fun invoke() {
        // Returns early when session.c() yields null; otherwise its value is the wall time
        // compared against startTime.
        val wallTime = session.c() ?: return
        // Drops the broadcast when the gap exceeds session.b: with startTime 5000, wallTime 12000
        // and b 5000, the gap is 7000 and it returns.
        if (abs(startTime - wallTime) > session.b) return

        when {
            SharedHelpers.equalObjects(action, BluetoothDevice.ACTION_FOUND) -> {
                // Without the BLUETOOTH permission the found device is ignored.
                if (SettingsSerializer.hasPermission(context, Manifest.permission.BLUETOOTH)) {
                    val arrivalTime = System.currentTimeMillis()
                    val sample = SettingsSerializer.parseBluetoothDevice(
                        intent,
                        t0 = startTime,
                        wallTime = wallTime,
                        insecure = false,
                        serviceUuids = null,
                        arrivalTime = arrivalTime,
                    )
                    if (sample != null) {
                        session.d(sample)
                    }
                }
            }
            SharedHelpers.equalObjects(action, WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) -> {
                val results = session.g() as List<ScanResult>?
                val arrivalTime = System.currentTimeMillis()
                // A missing intent or a missing extra counts as not updated.
                val updated = intent?.getBooleanExtra("resultsUpdated", false) == true
                // Stale results take their time from the first result that yields a timestamp;
                // fresh results use the arrival time.
                val scanTimeMs = if (!updated) {
                    results?.mapNotNull { SettingsSerializer.scanTimestampMillis(it) }?.firstOrNull()
                } else {
                    arrivalTime
                }
                // No group is formed for a null or empty list, or when no timestamp was found.
                val group = if (scanTimeMs != null && !results.isNullOrEmpty()) {
                    WifiScanGroup(scanTimeMs, results)
                } else {
                    null
                }
                // Keeps the previous lastGroup when no new group was formed.
                ScanSession.lastGroup = group ?: ScanSession.lastGroup
                // Every result, even from a stale list, becomes a sample with its own arrival
                // time.
                results?.forEach { scanResult ->
                    val sample = SettingsSerializer.buildWifiScanResult(
                        result = scanResult,
                        t0 = startTime,
                        wallTime = wallTime,
                        serviceUuids = null,
                        insecure = false,
                        arrivalTime = System.currentTimeMillis(),
                        isConnected = false,
                    )
                    session.d(sample)
                }
            }
        }
    }
}
