/*
 * Mappers of the update check by kind. Kind 0 (LocationSettings.observeUpdateAvailable): a fetched
 * version is an update when it has text and is newer than the running app's version.
 */
package ndrive

import ndrive.TextUtil.hasText

class VersionCheck(val target: Any, val kind: Int) : Mapper<String, Boolean> {
    override fun apply(t: String): Boolean {
        return when (kind) {
            0 -> hasText(t) && (target as LocationSettings).isNewerThan(t)
            else -> throw IllegalStateException("VersionCheck kind $kind has no case")
        }
    }
}
