/*
 * The Bluetooth LE beacon scanner as BeaconScanTask reads it: the tracker configuration it scans
 * with.
 */
package ndrive

interface BeaconScanner {
    val config: TrackerConfig
}
