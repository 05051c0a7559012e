/*
 * Looks up the device's advertising id and limit-ad-tracking flag, first through the Play services
 * AdvertisingIdClient. If that throws, it binds directly to the service described by the client
 * object and asks it through a binder. The outcome of the first attempt always goes to
 * ResultHooks. A failure of the fallback is logged and gives null.
 */
package ndrive

import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdvertisingIdFetcher {
    suspend operator fun invoke(): CombinedOfferInfo? {
        val client = AdvertisingIds.client
        val result = runCatching { infoProvider(client) }
        ResultHooks.onResult(result)
        val info = result.getOrNull()
        if (info != null) {
            return info
        }
        val fallback = runCatching { referrerResolver(client) }
        fallback.exceptionOrNull()?.let { ErrorLogger.logError(it) }
        return fallback.getOrNull()
    }

    private fun infoProvider(client: GmsAdvertisingIdClient): CombinedOfferInfo {
        val id = AdvertisingIdClient.getAdvertisingIdInfo(client.context)
        return CombinedOfferInfo(id.id, id.isLimitAdTrackingEnabled())
    }

    private fun referrerResolver(client: GmsAdvertisingIdClient): CombinedOfferInfo? {
        val referrerConnection = BoundServiceConnection(client.executor.value, client.serviceAction.value, client.servicePackage.value)
        // When bind returns false, no binder is taken and the result is null.
        val bound = referrerConnection.bind(client.context)
        val info = try {
            if (bound) {
                // The connection hands out its binder only once
                check(!referrerConnection.consumed)
                referrerConnection.consumed = true
                val binder = referrerConnection.binders.take()
                client.requestInfo(ServiceBinderClient(binder, client.binderDescriptor.value))
            } else {
                null
            }
        } finally {
            // Unbinding runs whether or not the bind succeeded, and only after the info request has
            // returned or thrown.
            client.context.unbindService(referrerConnection)
        }
        return info
    }
}
