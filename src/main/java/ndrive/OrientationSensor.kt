/*
 * Turns magnetometer and accelerometer readings into a compass azimuth in degrees, corrected for
 * display rotation and device tilt. It publishes that azimuth, the magnetometer accuracy and an
 * active flag through three value subjects. isActive acquires both sensors and registers this
 * object as their listener, and reset unregisters them; both run under the object's lock, so the
 * two sensor fields always change together. onSensorChanged caches the latest vector from each
 * sensor and, on magnetometer events at most once every 100 ms, builds a rotation matrix, remaps
 * it and emits the azimuth.
 */
package ndrive

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.Surface
import android.view.WindowManager
import kotlin.math.abs

class OrientationSensor(context: Context, val sensorManager: SensorManager) : PreferenceSource,
    SensorEventListener {

    /**
     * Both stay null while inactive, and a non-null magnetometer marks that the listeners are
     * registered; isActive, reset and onSensorChanged all test it.
     */
    var magnetometer: Sensor? = null
    var accelerometer: Sensor? = null

    val windowManager: WindowManager
    /**
     * These 4x4 buffers are reused on every update to avoid allocation; SensorManager accepts
     * 16-element arrays as well as 9-element ones.
     */
    val rotationMatrix = FloatArray(16)
    val remappedMatrix = FloatArray(16)
    val inclinationMatrix = FloatArray(16)
    var gravity = FloatArray(3)
    var geomagnetic = FloatArray(3)
    val orientationAngles = FloatArray(3)
    /**
     * It starts at -1, so the first magnetometer event passes the 100 ms throttle.
     */
    var lastUpdateTime: Long = -1
    val activeState = BehaviorSubject<Boolean>()
    val azimuthState = BehaviorSubject<Float>()
    val accuracyState = BehaviorSubject<Int>()

    init {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        activeState.onNext(false)
    }

    /**
     * This call starts the sensors. On the first call it looks up both sensors and registers for
     * both, and later calls return true at once. If either sensor is missing, both fields are
     * cleared and false is returned, so a half-acquired state never remains.
     */
    override fun isActive(): Boolean {
        synchronized(this) {
            if (magnetometer != null) {
                return true
            }
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            var hasSensors = magnetometer != null
            val accelerometerSensor = accelerometer
            if (accelerometerSensor == null) {
                hasSensors = false
            }

            if (hasSensors) {
                activeState.onNext(true)
                // sampling period in microseconds
                sensorManager.registerListener(this, magnetometer, 100000)
                sensorManager.registerListener(this, accelerometerSensor, 100000)
            }

            if (!hasSensors) {
                magnetometer = null
                accelerometer = null
            }
            return hasSensors
        }
    }

    /**
     * Emits the azimuth in degrees, from 0 up to just below 360.
     */
    override fun observeVolume(): Observable2<Float> {
        return azimuthState.hide()
    }

    override fun isReady(): Boolean {
        return sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null && sensorManager.getDefaultSensor(
            Sensor.TYPE_ACCELEROMETER
        ) != null
    }

    /**
     * Emits the magnetometer accuracy and drops repeats of the same value.
     */
    override fun observeBrightness(): Observable2<Int> {
        return accuracyState.hide().distinctUntilChanged()
    }

    override fun reset() {
        synchronized(this) {
            if (magnetometer != null) {
                sensorManager.unregisterListener(this, magnetometer)
                sensorManager.unregisterListener(this, accelerometer)
                magnetometer = null
                accelerometer = null
                activeState.onNext(false)
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (magnetometer == null) {
            return
        }
        when (event.sensor.type) {
            Sensor.TYPE_MAGNETIC_FIELD -> {
                accuracyState.onNext(event.accuracy)
                // Copies are kept because the framework may reuse the event's values array for
                // later events.
                geomagnetic = event.values.copyOf()
            }
            Sensor.TYPE_ACCELEROMETER -> {
                gravity = event.values.copyOf()
            }
        }

        // Only magnetometer events trigger a recompute, so the output rate follows that sensor and
        // is further capped by the throttle below.
        if (event.sensor.type != Sensor.TYPE_MAGNETIC_FIELD) {
            return
        }

        if (SystemClock.elapsedRealtime() - lastUpdateTime < 100) {
            return
        }

        lastUpdateTime = SystemClock.elapsedRealtime()

        // getRotationMatrix returns false when the gravity vector is too weak, as before the first
        // accelerometer sample, and in that case nothing is emitted.
        if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic)) {
            // A negative z gravity means the screen faces downward, so the chosen x and y axes are
            // mirrored.
            val isInverted = gravity[2] < 0
            var x: Int
            var y: Int
            // pick the remapped axes from the display rotation and how the device is tilted
            when (windowManager.defaultDisplay.rotation) {
                Surface.ROTATION_0 -> {
                    x = if (isInverted) SensorManager.AXIS_MINUS_X else SensorManager.AXIS_X
                    y = when {
                        // When more than 6 m/s² of gravity lies along the device y axis (the
                        // device is tilted upright past about 38 degrees), Z replaces Y. The
                        // heading then follows where the back of the device points rather than
                        // where its top edge points.
                        abs(gravity[1]) > 6 -> if (isInverted) SensorManager.AXIS_MINUS_Z else SensorManager.AXIS_Z
                        isInverted -> SensorManager.AXIS_MINUS_Y
                        else -> SensorManager.AXIS_Y
                    }
                }

                Surface.ROTATION_90 -> {
                    x = if (isInverted) SensorManager.AXIS_MINUS_Y else SensorManager.AXIS_Y
                    y = when {
                        abs(gravity[0]) > 6 -> if (isInverted) SensorManager.AXIS_Z else SensorManager.AXIS_MINUS_Z
                        isInverted -> SensorManager.AXIS_X
                        else -> SensorManager.AXIS_MINUS_X
                    }
                }

                Surface.ROTATION_180 -> {
                    x = if (isInverted) SensorManager.AXIS_X else SensorManager.AXIS_MINUS_X
                    y = when {
                        abs(gravity[1]) > 6 -> if (isInverted) SensorManager.AXIS_Z else SensorManager.AXIS_MINUS_Z
                        isInverted -> SensorManager.AXIS_Y
                        else -> SensorManager.AXIS_MINUS_Y
                    }
                }

                Surface.ROTATION_270 -> {
                    x = if (isInverted) SensorManager.AXIS_Y else SensorManager.AXIS_MINUS_Y
                    y = when {
                        abs(gravity[0]) > 6 -> if (isInverted) SensorManager.AXIS_MINUS_Z else SensorManager.AXIS_Z
                        isInverted -> SensorManager.AXIS_MINUS_X
                        else -> SensorManager.AXIS_X
                    }
                }

                else -> {
                    // this element will never be called
                    x = if (isInverted) SensorManager.AXIS_MINUS_X else SensorManager.AXIS_X
                    y = if (isInverted) SensorManager.AXIS_MINUS_Y else SensorManager.AXIS_Y
                }
            }
            SensorManager.remapCoordinateSystem(rotationMatrix, x, y, remappedMatrix)
            SensorManager.getOrientation(remappedMatrix, orientationAngles)
            // getOrientation gives the azimuth in radians from -pi to pi; adding 360 before the
            // modulo wraps it, so -90 degrees becomes 270.
            val degrees = (Math.toDegrees(orientationAngles[0].toDouble()).toFloat() + 360) % 360
            azimuthState.onNext(degrees)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun observeEnabled(): Observable2<Boolean> {
        return activeState.hide().distinctUntilChanged()
    }
}
