/*
 * Mapper of CitsEventController.reset (kind 1): from the session's C-ITS config, a licence change
 * and the route's country code to whether C-ITS is offered here, that is the config is enabled
 * and lists the country (guess: written from the names; the licence change only re-triggers).
 */
package ndrive

class ControllerMapper(val controller: CitsEventController, val kind: Int) : Mapper<Triple<SessionManager.CitsConfig, Any, String?>, Boolean> {
    override fun apply(t: Triple<SessionManager.CitsConfig, Any, String?>): Boolean {
        val config = t.first
        return config.enabled && t.third != null && config.availableCountries.contains(t.third)
    }
}
