/*
 * StartupLoader's service host: RemoteRepositoryStub when the service feature is off (every
 * repository call does nothing), otherwise a ServiceHostLoader connected through ServiceConnector
 * to the configured endpoint or the default host. The host's repository calls, the connection and
 * the gate DispatcherHolder are not in the first commit.
 */
package ndrive

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

private fun notInFirstCommit(what: String): Nothing =
    throw UnsupportedOperationException("$what: not in the first commit")

class RemoteRepositoryStub : RemoteRepository {
    override suspend fun updateItem(item: DocState, request: RequestOptions): Any? = Unit
    override suspend fun syncAll(): Any? = Unit
    override suspend fun refreshAll(): Any? = Unit
    override suspend fun saveSettings(configUpdate: SettingsData): Any? = Unit
    override suspend fun sendRequest(body: CompositeKey): Any? = Unit
    override suspend fun deleteById(id: Long): Any? = Unit
    override suspend fun fetchDetails(): Any? = Unit
    override suspend fun fetchItems(query: DocState, request: RequestOptions): Any? = Unit
}

class ServiceHostLoader(val context: Context, val plan: RoutePlan, val notificationSource: NotificationSource?) : RemoteRepository {
    val connection = HostConnection(this)

    override suspend fun updateItem(item: DocState, request: RequestOptions): Any? = notInFirstCommit("service host repository")
    override suspend fun syncAll(): Any? = notInFirstCommit("service host repository")
    override suspend fun refreshAll(): Any? = notInFirstCommit("service host repository")
    override suspend fun saveSettings(configUpdate: SettingsData): Any? = notInFirstCommit("service host repository")
    override suspend fun sendRequest(body: CompositeKey): Any? = notInFirstCommit("service host repository")
    override suspend fun deleteById(id: Long): Any? = notInFirstCommit("service host repository")
    override suspend fun fetchDetails(): Any? = notInFirstCommit("service host repository")
    override suspend fun fetchItems(query: DocState, request: RequestOptions): Any? = notInFirstCommit("service host repository")
}

/** The connection of one service host. */
class HostConnection(val host: ServiceHostLoader)

class ConnectionOptions

/** What runs once connected to a configured endpoint, and when connecting to it fails. */
class EndpointConnectAction(val endpoint: ServiceEndpoint, val kind: Int)

class EndpointErrorAction(val endpoint: ServiceEndpoint, val kind: Int)

/** What runs once connected to the default host, and its failure callback. */
class HostConnectAction(val loader: ServiceHostLoader, val kind: Int)

object DefaultHostCallback

object ServiceConnector {
    fun connect(connection: HostConnection, options: ConnectionOptions, onConnected: Any, host: String, onError: Any): Unit =
        notInFirstCommit("connecting the service host")
}

/** Whether the service host may be started now; a stub is used when it may not. */
object DispatcherHolder {
    operator fun invoke(): Boolean = notInFirstCommit("the service host's start gate")
}

/** Runs block in a child scope and returns its result (kotlinx.coroutines.coroutineScope). */
suspend fun <T> runScoped(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)

/** The readiness check of a StartupLoader, as awaitReady runs it. */
@Suppress("UNUSED_PARAMETER")
fun ReadinessCheck(loader: StartupLoader, completion: Any?): suspend CoroutineScope.() -> Boolean =
    { notInFirstCommit("the startup readiness check") }
