/*
 * Turns one Bluetooth LE scan result into a beacon record for a scan session, given the scan
 * period, the scan type and the time of processing; null when the result is not a beacon.
 */
package ndrive

import android.bluetooth.le.ScanResult

interface BeaconRecordProcessor {
    fun process(result: ScanResult, sessionId: Long, period: Long, scanType: Long, timestamp: Long): Any?
}
