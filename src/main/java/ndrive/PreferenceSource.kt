/*
 * Declares observable enabled, volume and brightness values, plus active and ready checks and a
 * reset.
 */
package ndrive

interface PreferenceSource {
    fun observeEnabled(): Observable2<Boolean>
    fun isActive(): Boolean
    fun observeVolume(): Observable2<Float>
    fun isReady(): Boolean
    fun observeBrightness(): Observable2<Int>
    fun reset()

    /**
     * The compass popup's disturbance signal: true each time the magnetometer's accuracy drops to low or unreliable
     * (observeBrightness), which shows the calibration popup. guess: the accuracy levels that count as disturbed.
     */
    fun getUpdates(): Observable2<Boolean> =
        observeBrightness().filter { it <= android.hardware.SensorManager.SENSOR_STATUS_ACCURACY_LOW }.map { true }

    /**
     * The popup's end: true each time the accuracy is back above low (medium or high), which hides a shown popup
     * (CallbackRouter kind 5). guess: as getUpdates.
     */
    fun getRecoveries(): Observable2<Boolean> =
        observeBrightness().filter { it > android.hardware.SensorManager.SENSOR_STATUS_ACCURACY_LOW }.map { true }

    /**
     * isActive (starts the sensors, false when they are missing) and reset (stops them) under the
     * names the navigation screen's pedestrian compass calls them by.
     */
    fun tryStart(): Boolean = isActive()

    fun stop() = reset()

    /** The compass azimuth (observeVolume) under the name the map presenter hands it to navigation by (MapDisplayListener kind 2). guess. */
    fun changes(): Observable2<Float> = observeVolume()
}
