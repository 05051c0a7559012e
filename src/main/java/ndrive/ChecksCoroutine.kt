/*
 * Runs eight startup checks from the StartupLoader through SettingsSerializer.checkFlag and
 * reports whether all of them passed.
 */
package ndrive

class ChecksCoroutine(val checks: StartupLoader) {
    suspend fun run(): Boolean {
        // Each result is cast to a nullable Boolean. The !! in the all check throws a
        // NullPointerException on a null result, unless an earlier false has already ended the
        // check.
        val results = arrayOf(
            SettingsSerializer.checkFlag(checks.sessionConfig) as Boolean?,
            SettingsSerializer.checkFlag(checks.locationSource) as Boolean?,
            SettingsSerializer.checkFlag(checks.commonSource) as Boolean?,
            SettingsSerializer.checkFlag(checks.routeData) as Boolean?,
            SettingsSerializer.checkFlag(checks.signalSource) as Boolean?,
            SettingsSerializer.checkFlag(checks.trafficSource) as Boolean?,
            SettingsSerializer.checkFlag(checks.routeSource) as Boolean?,
            SettingsSerializer.checkFlag(checks.mapSource) as Boolean?
        )
        val list = Lists.ofArray(results)
        // True only when every check passed.
        return list.all { it!! }
    }
}
