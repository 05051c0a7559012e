/*
 * Connection state of an OBU module group as the OBU proxy reports it: connected, reconnecting
 * after a drop, or disconnected.
 */
package landeto.cits.sdk.core.model.enums

enum class BMConnectionStatus {
    CONNECTED,
    RECONNECTING,
    DISCONNECTED
}
