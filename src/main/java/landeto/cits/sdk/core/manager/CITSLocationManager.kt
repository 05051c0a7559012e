/*
 * Supplies GPS fixes to a single callback and fills in a sensor-derived bearing when a fix lacks
 * bearing or speed. start stores the callback and, on the main thread, either begins GPS updates
 * or polls for fine-location permission every five seconds until it is granted. It also registers
 * accelerometer and magnetometer listeners that keep sensorCalculatedBearing current. The first
 * fix that has both bearing and speed unregisters those sensors until start runs again, and stop
 * cancels polling, removes GPS updates and unregisters the sensors.
 */
package landeto.cits.sdk.core.manager

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import landeto.cits.sdk.core.extensions.runOnMainThread
import landeto.cits.sdk.core.interfaces.CITSLocationProvider
import java.util.Timer
import java.util.TimerTask
import androidx.core.content.ContextCompat

internal class CITSLocationManager(val context: Context) : CITSLocationProvider {

    companion object {
        private const val TAG = "CITSLocationManager"
        private const val LOCATION_PERMISSION_CHECK_INTERVAL = 5 * 1000L // 5s

        /**
         * Only ACCESS_FINE_LOCATION is checked, so a grant of coarse location alone counts as not
         * granted.
         */
        private fun isLocationPermissionGranted(context: Context) = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    private var isSensorManagerRegistered = false

    /**
     * Stays -1 until the sensor listener reports a value. A fix without a bearing that arrives
     * before then has -1 passed as its bearing.
     */
    private var sensorCalculatedBearing = -1

    private val sensorBearingEventListener = CITSSensorBearingEventListener { bearing ->
        sensorCalculatedBearing = bearing
    }

    /**
     * Replaced on each start; stop does not clear it.
     */
    private var locationCallback: ((Location) -> Unit)? = null

    override fun start(onLocationChanged: (Location) -> Unit) {
        this.locationCallback = onLocationChanged

        // Sensors are registered whatever the permission state, so bearing tracking starts even
        // while the permission poll is still waiting.
        runOnMainThread {

            if (!isLocationPermissionGranted(context)) { // Check if the location permission is already granted
                startPermissionCheckTimer()
            } else {
                startCollectingLocations()
            }

            // Register listener to calculate bearing from sensor data
            sensorManager.registerListener(
                sensorBearingEventListener,
                accelerometer,
                SensorManager.SENSOR_DELAY_NORMAL
            )
            sensorManager.registerListener(
                sensorBearingEventListener,
                magnetometer,
                SensorManager.SENSOR_DELAY_NORMAL
            )
            // This flag lets the location listener unregister the sensors only once.
            isSensorManagerRegistered = true
        }
    }

    override fun stop() { // Stop collecting locations and unregister sensor listener
        runOnMainThread {

            // Cancelling the timer drops any pending permission poll, so a later grant cannot
            // start GPS after stop.
            locationPermissionCheckTimer?.cancel()
            locationManager.removeUpdates(locationListener)

            // Unregister sensor listener
            sensorManager.unregisterListener(sensorBearingEventListener)
            isSensorManagerRegistered = false
        }
    }

    private var locationPermissionCheckTimer: Timer? = null

    // Starts a timer to periodically check for location permissions and start collecting locations if permissions are granted
    @SuppressLint("MissingPermission")
    private fun startPermissionCheckTimer() {
        locationPermissionCheckTimer?.cancel() // Cancel the previous timer
        locationPermissionCheckTimer = Timer()
        // The first check runs after five seconds and then repeats every five seconds. Tasks run
        // on the Timer's own background thread, which is why startCollectingLocations posts its
        // request to the main thread.
        locationPermissionCheckTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (isLocationPermissionGranted(context)) { // Check if the location permission is already granted
                    startCollectingLocations() // Start collecting locations if permissions are granted
                    // This is TimerTask.cancel, which ends further runs of this task.
                    cancel() // Cancel the timer
                }
            }
        }, LOCATION_PERMISSION_CHECK_INTERVAL, LOCATION_PERMISSION_CHECK_INTERVAL) // Check every 5 seconds
    }

    @SuppressLint("MissingPermission")
    private fun startCollectingLocations() {
        runOnMainThread {
            // A minimum time of 0 and a minimum distance of 0 ask the GPS provider for every fix
            // it produces.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                0,
                0F,
                locationListener
            )
        }
    }

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // Sensor listening stops here and resumes only when start is called again.
            if (location.hasBearing() && location.hasSpeed()) {
                if (isSensorManagerRegistered) { // Unregister sensor listener
                    sensorManager.unregisterListener(sensorBearingEventListener)
                    isSensorManagerRegistered = false
                }
            } else { // Se a localização não tiver bearing calculo através do sensor
                // This branch also runs when a fix has a bearing but no speed, so the GPS bearing
                // is overwritten with the sensor value.
                location.bearing = sensorCalculatedBearing.toFloat()
            }
            locationCallback?.invoke(location)
        }

        // Left empty, so provider status and enable or disable changes are ignored.
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) { }
        override fun onProviderEnabled(provider: String) { }
        override fun onProviderDisabled(provider: String) { }
    }
}
