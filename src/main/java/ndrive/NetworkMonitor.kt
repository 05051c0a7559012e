/*
 * Tracks network connectivity through one ConnectivityManager callback and exposes two value
 * subjects: whether any network is available and the coarse connection type. The callback keeps
 * its own list of networks, keyed by handle. onAvailable and onLost update that list and publish
 * connected as true while the list is non-empty. The type starts from the network that is active
 * at construction and afterwards follows onCapabilitiesChanged for whichever network reported the
 * change. The getters read the subjects' current values, and the observe methods return the
 * subjects themselves.
 */
package ndrive

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import ndrive.ConnectivityProvider.ConnectionType

@SuppressLint("MissingPermission")
class NetworkMonitor(context: Context) : ConnectivityProvider {
    val scope = AppLog.tagFor(this).createLogger()
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val connected = BehaviorSubject.createDefault(false)
    val connectionType =
        BehaviorSubject.createDefault(toConnectionType(connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)))

    init {
        // The request is built with only default capabilities, so callbacks arrive for every
        // matching network, not just the active one.
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(),
            object : ConnectivityManager.NetworkCallback() {
                val activeNetworks = mutableListOf<Network>()
                override fun onAvailable(network: Network) {
                    // Networks are compared by handle, so a repeated onAvailable for the same
                    // network does not add it twice.
                    if (activeNetworks.none { it.networkHandle == network.networkHandle }) {
                        activeNetworks.add(network)
                    }
                    val onLine = activeNetworks.isNotEmpty()
                    // the connection type text is built but not used
                    toConnectionType(connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)).toString()
                    connected.onNext(onLine)
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    val value = toConnectionType(networkCapabilities)
                    connectionType.onNext(value)
                }

                override fun onLost(network: Network) {
                    activeNetworks.removeAllWhereInPlace { net -> net.networkHandle == network.networkHandle }
                    val onLine = activeNetworks.isNotEmpty()
                    // the connection type follows the network that is active after the loss
                    connectionType.onNext(toConnectionType(connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)))
                    connected.onNext(onLine)
                }
            })
    }


    fun toConnectionType(networkCapabilities: NetworkCapabilities?): ConnectionType {
        var type = ConnectionType.NONE
        if (networkCapabilities != null) {
            // WiFi is checked first, so a network with both WiFi and cellular transports counts as
            // WIFI. Bluetooth counts as MOBILE, and any other transport, such as Ethernet, gives
            // NONE.
            type = when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionType.WIFI
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) || networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) -> ConnectionType.MOBILE
                else -> ConnectionType.NONE
            }
        }
        return type
    }

    override fun getConnectionType(): ConnectionType {
        // Both subjects are created with a default value, and the non-null assertion relies on
        // that seed.
        return connectionType.value!!
    }

    override fun isConnected(): Boolean {
        return connected.value!!
    }

    override fun observeConnectionType(): Observable2<ConnectionType> {
        return connectionType
    }

    override fun observeConnected(): Observable2<Boolean> {
        return connected
    }
}
