/*
 * Sends map view commands as fire-and-forget RPC calls: FlyTo with a bounding box and camera
 * options, and Set with attributes. A shared AttributeBuilder turns the attributes into a single
 * JSON object before sending.
 */
package ndrive

import android.graphics.Rect
import java.util.Arrays

internal class MapViewCommand constructor(context: EventListener, source: String, sessionCallback: Cor3Mux) : RpcCall(context, source, sessionCallback), MapViewApi {
    internal class AttributeBuilder {

        /**
         * Each attribute becomes a key/value pair, in the order given. The pairs then become the
         * map of one JSON object.
         */
        fun build(vararg attributes: MapViewApi.Attribute): JsonObjectWrapper {
            val collection = ArrayList<Pair<String, Any?>>(attributes.size)
            for (attribute in attributes) {
                val entry = when (attribute) {
                    is MapViewApi.Attribute.Active -> Pair<String, Any?>("active", attribute.value)
                    is MapViewApi.Attribute.Visible -> Pair<String, Any?>("visible", attribute.value)
                    is MapViewApi.Attribute.FlagsVisible -> Pair<String, Any?>("flags_visible", attribute.value)
                    is MapViewApi.Attribute.InstructionsVisible -> Pair<String, Any?>("instructions_visible", attribute.value)
                    is MapViewApi.Attribute.InstructionPreview -> Pair<String, Any?>("instruction_preview", attribute.value)
                    is MapViewApi.Attribute.EnableCustomRouteColor -> Pair<String, Any?>("enable_custom_route_color", false)
                    is MapViewApi.Attribute.CustomRouteColor -> Pair<String, Any?>("custom_route_color", ColorValue(0))
                    is MapViewApi.Attribute.DestinationFlag -> Pair<String, Any?>("destination_flag", "route_end_flag")
                    is MapViewApi.Attribute.UnsupportedAttribute -> throw NullPointerException()
                    else -> throw NoWhenBranchMatchedException()
                }
                collection.add(entry)
            }
            return JsonObjectWrapper(collection.toMap())
        }

    }

    public override fun flyTo(mapId: String, targetBoundingBox: Rect, cameraMode: NavigationMapView.CameraMode, horizontalBias: Boolean, verticalBias: Boolean, animate: Boolean) {
        // The rectangle is sent as a list in the order left, top, right, bottom. The constant 0.5F
        // sits between the camera mode label and the two bias flags.
        executeFireAndForget("FlyTo", RawText(mapId), JsonArray(Arrays.asList(targetBoundingBox.left, targetBoundingBox.top, targetBoundingBox.right, targetBoundingBox.bottom)), cameraMode.label, 0.5F, horizontalBias, verticalBias, animate)
    }

    public override fun setAttributes(vararg attributes: MapViewApi.Attribute) {
        executeFireAndForget("Set", ATTRIBUTE_BUILDER.build(*attributes))
    }

    internal companion object {

        /**
         * A single builder is shared by all commands; it has no fields, so calls do not affect
         * each other.
         */
        val ATTRIBUTE_BUILDER: MapViewCommand.AttributeBuilder = AttributeBuilder()

        /** The style options a new itinerary layer is created with (NativeMapBridge.createOverlay), as one attribute object. */
        fun optionsOf(vararg options: MapOverlay.StyleOption?): JsonObjectWrapper =
            ATTRIBUTE_BUILDER.build(*options.map { it as MapViewApi.Attribute }.toTypedArray())
    }
}
