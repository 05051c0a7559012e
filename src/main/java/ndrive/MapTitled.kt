/*
 * Contract for a startable component that exposes a read-only title.
 */
package ndrive

interface MapTitled {
    fun start()
    val title: String
}
