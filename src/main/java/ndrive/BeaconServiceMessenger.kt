/*
 * The lock BeaconScanTask holds around processing one scan result: the SuspendableValue2 lock
 * contract (await takes it, offer gives it back), under the name the beacon scanner uses.
 */
package ndrive

typealias BeaconServiceMessenger = SuspendableValue2
