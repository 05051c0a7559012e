/*
 * Collects accelerometer and gyroscope readings into a buffer of SensorData records, which a
 * caller drains with getLastKnownSensorData. start and stop register and unregister this object as
 * the listener on the main thread, and onSensorChanged then sends each event to a handler for its
 * sensor type. The two handlers and the drain method are synchronized on the instance, so sensor
 * callbacks and the draining thread never interleave on the shared list. Readings of the two types
 * are paired into one record where possible, and each record keeps a wall-clock timestamp taken
 * from the event that created it.
 */
package landeto.cits.sdk.core.manager

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import landeto.cits.sdk.core.extensions.runOnMainThread
import landeto.cits.sdk.core.model.request.SensorData
import java.util.concurrent.TimeUnit

/**
 * Class for managing sensor events for acceleration and gyroscope data.
 *
 * @property context The context used to access system services and register sensor listeners.
 */
class CITSSensorManager(val context: Context) : SensorEventListener {

    /**
     * POLLING_FREQUENCY works out to 1,000,000 µs / 100 = 10,000 µs. It is passed to
     * registerListener as the sampling period, which asks for about 100 events per second from
     * each sensor.
     */
    companion object {
        /**
         * The polling frequency in microseconds used for sensor data acquisition.
         * Calculated as one second in microseconds divided by 100.
         */
        private val POLLING_FREQUENCY = TimeUnit.SECONDS.toMicros(1).toInt() / 100

        /**
         * Extension function to convert a sensor event's timestamp to Unix timestamp in milliseconds.
         *
         * @return The equivalent Unix timestamp in milliseconds.
         */
        private fun SensorEvent.getTimestampUnixMS(): Long {
            val currentTime = System.currentTimeMillis()
            val bootTimeMs = SystemClock.elapsedRealtimeNanos()
            // The event timestamp is treated as being on the elapsedRealtimeNanos clock, so
            // subtracting the current value gives the event's age as a negative offset. For
            // example, an event 20 ms old gives -20,000,000 ns, which is -20 ms, so the result is
            // the current time minus 20 ms.
            val eventAgeMs =
                TimeUnit.NANOSECONDS.toMillis(timestamp - bootTimeMs)
            return currentTime + eventAgeMs
        }
    }

    /**
     * isStarted is set before the main-thread registration runs, so it records the request, not
     * whether any sensor was found.
     */
    var isStarted = false
        private set

    private val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val gyroscopeSensor: Sensor? =
        sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
    private val accelerometerSensor: Sensor? =
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    /**
     * List to store the sensor data objects.
     */
    private val lastKnownSensorData = ArrayList<SensorData>()

    @Synchronized
    private fun handleAccelerometerEvent(event: SensorEvent) {
        // A record created by a gyroscope event has an empty accelerometer array, so this reading
        // completes that record. Otherwise a new record starts with this event's timestamp. For
        // example, the sequence gyro, accel, accel yields two records: [gyro+accel] and [accel].
        val lastKnownSensorData = lastKnownSensorData.lastOrNull()
        if(lastKnownSensorData != null && lastKnownSensorData.accelerometerData.isEmpty()) {
            // A copy is stored so the record does not share the event's values array.
            lastKnownSensorData.accelerometerData = event.values.copyOf()
        } else {
            this.lastKnownSensorData.add(
                SensorData(
                    accelerometerData = event.values.copyOf(),
                    timestamp = event.getTimestampUnixMS()
                )
            )
        }
    }

    @Synchronized
    private fun handleGyroscopeEvent(event: SensorEvent) {
        val lastKnownSensorData = lastKnownSensorData.lastOrNull()
        // This mirrors the accelerometer case: it fills a record that lacks gyroscope data, and
        // that record keeps its earlier timestamp.
        if(lastKnownSensorData != null && lastKnownSensorData.gyroscopeData.isEmpty()) {
            lastKnownSensorData.gyroscopeData = event.values.copyOf()
        } else {
            this.lastKnownSensorData.add(
                SensorData(
                    gyroscopeData = event.values.copyOf(),
                    timestamp = event.getTimestampUnixMS()
                )
            )
        }
    }


    @Synchronized
    fun getLastKnownSensorData(): List<SensorData> {
        // The list is copied and cleared under one lock, so each record is handed out exactly once
        // and none that arrives meanwhile is lost.
        val lastKnownSensorData = arrayListOf(*this.lastKnownSensorData.toTypedArray())
        this.lastKnownSensorData.clear()
        return lastKnownSensorData
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit // empty

    /**
     * Callback method that is called when sensor data changes. Handles accelerometer and gyroscope events.
     *
     * @param events The sensor event data.
     */
    override fun onSensorChanged(events: SensorEvent?) {
        // Null events and events from other sensor types are ignored.
        events?.also { event ->
            when (event.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> handleAccelerometerEvent(event)
                Sensor.TYPE_GYROSCOPE -> handleGyroscopeEvent(event)
            }
        }
    }

    /**
     * Start listening for sensor events.
     */
    fun start() {
        isStarted = true
        runOnMainThread {
            with(sensorManager) {
                // A sensor the device lacks is null and is simply not registered.
                gyroscopeSensor?.also { gyroscope ->
                    registerListener(
                        this@CITSSensorManager,
                        gyroscope,
                        POLLING_FREQUENCY
                    )
                }
                accelerometerSensor?.also { accelerometer ->
                    registerListener(
                        this@CITSSensorManager,
                        accelerometer,
                        POLLING_FREQUENCY
                    )
                }
            }
        }
    }

    /**
     * Stop listening for sensor events.
     */
    fun stop() {
        isStarted = false
        runOnMainThread {
            // This unregisters the listener from all sensors; records already buffered stay until
            // the next drain.
            sensorManager.unregisterListener(this@CITSSensorManager)
        }
    }
}
