/*
 * The device identity the component hands out as appLifecycleService (NamedRefreshable): the device
 * id is the internal card's id that DeviceIdProvider reads (its title and refresh), and the signature
 * id is the SHA-1 of the certificate this app's package is signed with, in lowercase hex, read from
 * the package manager on each call.
 */
package ndrive

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

class DeviceIdentity(private val context: Context) : NamedRefreshable {
    private val deviceIds = DeviceIdProvider()

    override val title: String
        get() = deviceIds.title

    override fun refresh() = deviceIds.refresh()

    @Suppress("DEPRECATION")
    override fun getSignatureId(): String {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        val digest = MessageDigest.getInstance("SHA-1").digest(info.signatures!![0].toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}
