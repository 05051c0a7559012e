/*
 * Single-method interface, so a lambda can build a Session from its three arguments.
 */
package ndrive

fun interface SessionFactory {
    fun createSession(ssid: AdBannerManager, sessionId: Preferences, config: SessionConfig): Session
}
