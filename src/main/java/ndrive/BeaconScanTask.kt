/*
 * Turns one Bluetooth LE scan result into a beacon record using the scanner's period and the
 * current time, then adds any record to the scan context.
 */
package ndrive

import android.bluetooth.le.ScanResult
import java.util.Collections

class BeaconScanTask(
    private val beaconServiceMessenger: BeaconServiceMessenger,
    private val scanResult: ScanResult,
    private val scanner: BeaconScanner,
    private val processor: BeaconRecordProcessor,
    private val sessionId: Long,
    private val scanType: Long,
    private val scanContext: ScanContext
) {
    suspend fun run() {
        // Processing starts only after await returns, and the finally block calls offer(null)
        // whether or not process throws.
        beaconServiceMessenger.await()
        val processed = try {
            processor.process(
                scanResult, sessionId,
                scanner.config.period,
                scanType, System.currentTimeMillis()
            )
        } finally {
            beaconServiceMessenger.offer(null)
        }
        // A null result adds nothing, and any other result goes in as a one-element list.
        if (processed != null) {
            val beaconRecords = Collections.singletonList(processed)
            scanContext.addResults(beaconRecords)
        }
    }
}
