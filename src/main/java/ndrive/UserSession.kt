/*
 * Names the device a session runs on: its title is the device id, and refresh reads it again
 * where that is possible.
 */
package ndrive

interface UserSession {

    val title: String

    fun refresh()
}
