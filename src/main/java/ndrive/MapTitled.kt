/*
 * Contract for a startable component that exposes a read-only title.
 */
package ndrive

interface MapTitled : MapTitleProvider {
    fun start()
    /** start under the name the boot sequence (InitTask) calls it by. */
    fun init() = start()
    val title: String
}
