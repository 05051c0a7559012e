/*
 * Mappers of the update check by kind. Kind 0 (LocationSettings.start): the fetched latest release
 * as the APK update it describes (version, URL, CRC, size).
 */
package ndrive

class ReleaseCheck(val target: Any, val kind: Int) : Mapper<ApkUpdateResult, ApkUpdate> {
    override fun apply(t: ApkUpdateResult): ApkUpdate {
        return when (kind) {
            0 -> ApkUpdate(t.version, t.url, t.crc, t.size)
            else -> throw IllegalStateException("ReleaseCheck kind $kind has no case")
        }
    }
}
