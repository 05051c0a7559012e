/*
 * The engine's map view object as the app drives it (MapViewCommand sends the calls): flyTo moves
 * the camera of one map onto a screen rectangle, and setAttributes sets view attributes, each sent
 * under its own key. Active, Visible, FlagsVisible, InstructionsVisible and InstructionPreview carry
 * an on/off value; the others are sent with fixed values.
 */
package ndrive

import android.graphics.Rect

// The itinerary layer NativeMapBridge.createOverlay hands out is this object, so it is a MapOverlay,
// and its attributes are the overlay's style options.
interface MapViewApi : MapOverlay {
    fun flyTo(mapId: String, targetBoundingBox: Rect, cameraMode: NavigationMapView.CameraMode, horizontalBias: Boolean, verticalBias: Boolean, animate: Boolean)

    fun setAttributes(vararg attributes: Attribute)

    sealed class Attribute : MapOverlay.StyleOption {
        class Active(val value: Boolean) : Attribute()
        class Visible(val value: Boolean) : Attribute()
        class FlagsVisible(val value: Boolean) : Attribute()
        class InstructionsVisible(val value: Boolean) : Attribute()
        class InstructionPreview(val value: Boolean) : Attribute()
        object EnableCustomRouteColor : Attribute()
        object CustomRouteColor : Attribute()
        object DestinationFlag : Attribute()
        object UnsupportedAttribute : Attribute()
    }
}
