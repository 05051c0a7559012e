/*
 * Converts each result from scanner.g() through buildWifiScanResult, adding timestamp,
 * referenceTime, two fields of scanner.b and the clock.
 */
package ndrive

import android.content.Intent

class WifiScanCollector(private val scanner: WifiScanSource, private val converter: ScanResultConverter, private val referenceTime: Long) {

	suspend operator fun invoke(intent: Intent, timestamp: Long) = scanner.g().map {
		SettingsSerializer.buildWifiScanResult(
			it,
			timestamp,
			scanner.b.d,
			referenceTime,
			true,
			System.currentTimeMillis(),
			scanner.b.e
		)
	}
}
