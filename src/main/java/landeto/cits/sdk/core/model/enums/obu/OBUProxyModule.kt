/*
 * The OBU proxy module a message belongs to; behind the OBU proxy every outgoing message is
 * wrapped with its module so the proxy can route it. NONE marks the proxy's own handshake.
 */
package landeto.cits.sdk.core.model.enums.obu

enum class OBUProxyModule {
    NONE,
    CITS,
    GPS,
    JOB,
    NAVIGATION,
    FLEET_META,
    CLIENT_UPDATE,
    DRIVER_SERVICE_TIMES,
    SPEED_TRAP_EVENT
}
