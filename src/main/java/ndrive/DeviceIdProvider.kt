/*
 * Gives the SD card id as the session title; SerialNumberReader runs once, on first access.
 */
package ndrive

class DeviceIdProvider : UserSession {

    val deviceId = lazy(SerialNumberReader)

	// The id is read once on first access, so there is nothing to refresh.
	override fun refresh() {
	}

    override val title: String
        get() {
            // A null id throws on every call.
            return deviceId.value ?: throw RuntimeException("Unable to read id, check permissions")
        }

}
