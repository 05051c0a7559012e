/*
 * StartupLoader's location source: LocationSourceStub when the location request is off (it resolves
 * nothing), otherwise an ActionResolverImpl working through the ItemSyncManager built for it. How
 * the enabled source resolves actions and syncs items is not in the first commit.
 */
package ndrive

class LocationSourceStub : ActionResolver {
    override suspend fun resolveActionWith(targetNumber: SettingsSerializer): Any? = Unit

    override suspend fun resolveAction(): Any? = Unit
}

class ActionResolverImpl : ActionResolver {
    var syncManager: ItemSyncManager? = null

    override suspend fun resolveActionWith(targetNumber: SettingsSerializer): Any? =
        throw UnsupportedOperationException("resolving a location action: not in the first commit")

    override suspend fun resolveAction(): Any? =
        throw UnsupportedOperationException("resolving a location action: not in the first commit")
}

/** The item sync manager of the location source, built from what the loader had loaded by then. */
@Suppress("UNUSED_PARAMETER")
fun ItemSyncManager(notificationSource: NotificationSource?, routeSource: RemoteRepository?, request: LocationRequest): ItemSyncManager =
    object : ItemSyncManager {
        private fun missing(): Nothing = throw UnsupportedOperationException("location item sync: not in the first commit")

        override suspend fun loadCurrentItem(): Any? = missing()

        override suspend fun dispatchResult(request: Any?): Any? = missing()

        override suspend fun listCandidates(): Any? = missing()

        override suspend fun isAvailable(request: Any?): Any? = missing()

        override suspend fun handleRequest(request: Any?): Any? = missing()
    }
