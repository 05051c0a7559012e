/*
 * Sends calls to the "SmokeLayer" RPC target, returning each call's boolean result.
 */
package ndrive

import java.util.Collections

class SmokeLayerBridge(transport: EventListener, callback: Cor3Mux) : RpcCall(transport, "SmokeLayer", callback), ValueCheck {
    override fun acceptsFlag(flag: Boolean): Boolean {
        // Visibility is sent as a single "visible" entry.
        return executeForBoolean("Set", Collections.singletonMap("visible", flag))
    }

    override fun acceptsCode(code: Int): Boolean {
        return executeForBoolean("SetSmokeColor", ColorValue(code))
    }
}
