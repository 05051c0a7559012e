/*
 * Single-method interface, so a lambda can build the ad provider session (a BaseProvider) from
 * its three arguments: AdsManager2 passes itself, the settings and its SessionStore logger.
 */
package ndrive

fun interface SessionFactory {
    fun createSession(ssid: AdBannerManager, sessionId: Preferences, config: SessionStore): BaseProvider
}
