/*
 * The map's navigation layer (the engine object "navigation_layer" under the map, created by the
 * map's CreateNavigationLayer): MapPresenter keeps it as the location layer, disables it at start
 * and sets its opacity. Like the other layers (SmokeLayer, TrafficLayerOptions), each setting is a
 * "Set" of one key and returns the boolean reply. The keys are not in the code (guesses).
 */
package ndrive

import java.util.Collections

class NavigationLayerImpl(map: EventListener, transport: Cor3Mux) : RpcCall(map, "navigation_layer", transport), BooleanChecker {
    override fun setEnabled(enabled: Boolean): Boolean = executeForBoolean("Set", Collections.singletonMap("enabled", enabled))

    override fun isInRange(level: Float): Boolean = executeForBoolean("Set", Collections.singletonMap("opacity", level))

    override fun setVisible(visible: Boolean): Boolean = executeForBoolean("Set", Collections.singletonMap("visible", visible))

    override fun matches(key: String, value: String): Boolean = executeForBoolean("Set", Collections.singletonMap(key, value))
}
