/*
 * Exposes a lazily read device id as title, throwing RuntimeException when none was found.
 */
package ndrive

class DeviceIdProvider2 : UserSession {

    /**
     * Read once on first use and kept, so a null result stays null.
     */
    private val deviceId : String? by lazy(DeviceIdLookup.Instance)

    override val title: String
        get() {
            return deviceId ?: throw RuntimeException("Unable to read id")
        }

    override fun refresh() {

    }
}
