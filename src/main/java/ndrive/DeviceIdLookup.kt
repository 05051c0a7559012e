/*
 * Returns the cid of the first SD card id entry, or null when there is none.
 */
package ndrive

class DeviceIdLookup : () -> String? {
    override fun invoke(): String? {
        return StubHelpCenterSessionCache.readSdCardIds(false).firstOrNull()?.cid
    }

    companion object {
        val Instance = DeviceIdLookup()
    }
}
