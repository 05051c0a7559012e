/*
 * Builds four fixed CameraModes from the zoom and tilt arguments and returns them through
 * ProviderSet's getters, in an order that differs from their declaration: first is the end corner,
 * second the top, third the bottom and fourth the start.
 */
package ndrive

class RoundedCornerConfig(zoomTop: Float, zoomStart: Float, tiltStart: Float, tiltEnd: Float, zoomBottom: Float, tiltBottom: Float) : ProviderSet {
    val topCorner = CameraMode(true, false, ZoomLevelSetting.Static(zoomTop), TiltState.Unknown)
    val startCorner = CameraMode(true, true, ZoomLevelSetting.Static(zoomStart), TiltState.Static(tiltStart))
    /**
     * Only this mode uses dynamic zoom, and only the top mode has an unknown tilt.
     */
    val endCorner = CameraMode(true, true, ZoomLevelSetting.Dynamic, TiltState.Static(tiltEnd))
    val bottomCorner = CameraMode(true, false, ZoomLevelSetting.Static(zoomBottom), TiltState.Static(tiltBottom))

    override fun getFirst(): CameraMode {
        return endCorner
    }

    override fun getSecond(): CameraMode {
        return topCorner
    }

    override fun getThird(): CameraMode {
        return bottomCorner
    }

    override fun getFourth(): CameraMode {
        return startCorner
    }
}
