/*
 * Wraps a remote object named PoisLayer. Each method sends one named command through
 * executeForBoolean. For the create commands, a new wrapper sharing this object's transport is
 * returned on success; on failure loadStyle gives null and getStyleSettings throws.
 */
package ndrive

import java.util.Collections

class PoiLayerImpl(scheduler: EventListener, callback: Cor3Mux) :
    RpcCall(scheduler, "PoisLayer", callback), RouteStyleStore {
    /**
     * This is built once at construction, and getStyleState returns the same instance every time.
     */
    val groupManager = StaticPoisGroupLayer(this, callback)
    override fun loadStyle(styleId: String): Marker9? {
        return if (executeForBoolean(
                "CreateIndexManagerGroup",
                RawText(styleId),
                254,
                "favourite_background"
            )
        ) {
            MapOverlayOptionsCommand(this, styleId, transport)
        } else null
    }

    override fun setStyleType(styleType: RouteStyleStore.StyleType9) {
        executeForBoolean(
            "Set",
            Collections.singletonMap<Any, Any>("depth_scaling_mode", RawText(styleType.value))
        )
    }

    override fun getStyleSettings(): ConnectionProvider {
        // A user group is created only when equalObjects reports false for the two group names and
        // the create command then succeeds.
        return if (!equalObjects(
                "UserPoisGroup",
                "StaticPoisGroup"
            ) && executeForBoolean(
                "CreateUserGroup",
                RawText("UserPoisGroup"),
                254
            )
        ) UserPoisGroupLayer(
            this,
            transport
        ) else throw RuntimeException("Unable to create user pois group")
    }

    override fun applyStyle(styleId: String) {
        executeForBoolean("DestroyIndexManagerGroup", RawText(styleId))
    }

    override fun getStyleState(): StyleState {
        return groupManager
    }
}
