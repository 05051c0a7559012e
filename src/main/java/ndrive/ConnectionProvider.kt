/*
 * Declares opening a connection to a host and port, returning a KeyValueStore.
 */
package ndrive

interface ConnectionProvider : NavigationSettingsView {
    fun connect(host: String, port: Int): KeyValueStore
}
