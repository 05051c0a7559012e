/*
 * Singleton scanning status whose text form is "Active".
 */
package ndrive

object ActiveStatus : ScanningStatus {
    override fun toString() = "Active"
}
