/*
 * Reads the runtime's available processor count once, when the object is first accessed.
 */
package ndrive

object CpuInfo {
    val processorCount = Runtime.getRuntime().availableProcessors()
}
