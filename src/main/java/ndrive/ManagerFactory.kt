/*
 * The ad provider session factory under the names ViewFactory gives it: create builds the session
 * AdsManager2 asks createSession for.
 */
package ndrive

interface ManagerFactory : SessionFactory {
    fun create(context: AdBannerManager, parameters: Preferences, view: SessionStore): BaseProvider

    override fun createSession(ssid: AdBannerManager, sessionId: Preferences, config: SessionStore): BaseProvider =
        create(ssid, sessionId, config)
}
