/*
 * The scan session that the cellular, Bluetooth and Wi-Fi scans report into: addResults adds the
 * records one scan produced.
 */
package ndrive

interface ScanContext {
    fun addResults(results: List<Any>)
}
