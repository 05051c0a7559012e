/*
 * A trail layer on the map (the engine object named after the layer under the map, created by the
 * map's CreateTrailLayer): ActionDispatcher sets its colour and shows it. Like the other map
 * layers, each setting is a "Set" of one key. The keys are not in the code (guesses).
 */
package ndrive

import java.util.Collections

class MarkerStyleController(map: EventListener, name: String, transport: Cor3Mux) : RpcCall(map, name, transport), TrailLayer {
    // guess: the key; the colour goes as a ColorValue, as SmokeLayer's colour does.
    override fun setColor(color: Int) = executeFireAndForget("Set", Collections.singletonMap("color", ColorValue(color)))

    override fun setVisible(visible: Boolean) = executeFireAndForget("Set", Collections.singletonMap("visible", visible))
}
