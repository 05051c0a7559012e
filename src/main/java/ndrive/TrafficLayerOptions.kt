/*
 * Asks the TrafficLayer call to Set a single visible entry and returns the result of
 * executeForBoolean.
 */
package ndrive

import java.util.Collections

class TrafficLayerOptions(listener: EventListener, callback: Cor3Mux) : RpcCall(listener, "TrafficLayer", callback), TrafficLayerControl {

    override fun setVisible(visible: Boolean): Boolean {
        return executeForBoolean("Set", Collections.singletonMap("visible", visible))
    }
}
