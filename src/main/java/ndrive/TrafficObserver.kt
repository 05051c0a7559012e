/*
 * The traffic layer's connection observer, as SettingsState.getMode hands it out (the engine's
 * "traffic_connection_observer"; TrafficConnectionObserver is the local side). Its callers only
 * pass it on, so it declares no members of its own.
 */
package ndrive

interface TrafficObserver
