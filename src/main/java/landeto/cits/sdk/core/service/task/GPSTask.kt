/*
 * Decides which device locations are worth reporting and sends each one over the websocket, routes
 * it to the OBU proxy, or holds it in an in-memory queue while the socket is not ready. The
 * location callback launches onLocationChanged on a coroutine scope that onStart creates and
 * onStop cancels, and all decisions are made under the instance lock. Setting allowedToQueue to
 * true starts a queue check job. That job waits thirty seconds, then polls every three seconds to
 * drain the queue once the socket is ready. A server-sent position rate can replace the default
 * interval until its timeout budget is used up.
 */
package landeto.cits.sdk.core.service.task

import android.content.Context
import android.location.Location
import android.util.Log

import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLocationProvider
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.manager.CITSLocationManager
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.GPSPoint
import landeto.cits.sdk.core.model.response.special.PositionRate
import landeto.cits.sdk.core.utils.CITSRuntimeInfo
import landeto.cits.sdk.core.utils.LocationInfo

import ndrive.AppDefaults

import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.json.JSONObject

/**
 * This class handles automatic sending of gps-locations to the CITS/RIS websocket.
 */
class GPSTask(context: Context, webSocketManager: CITSWebSocketManager) : BaseCITSTask(context, webSocketManager) {

    companion object {
        /**
         * Minimum gap in milliseconds between the timestamps of two reported fixes, used whenever
         * no custom interval is active.
         */
        private const val DEFAULT_SENDING_DELAY_MS = 3000
    }

    /**
     * Last fix accepted for reporting, whether it was sent, proxied or queued; each new fix is
     * measured against it.
     */
    private var lastSentLocation: Location? = null
    /**
     * When false, every fix is dropped before throttling, so nothing is sent or queued and
     * lastKnownLocation stops updating.
     */
    var isFcdAllowed = true
    private var defaultSendingInterval = DEFAULT_SENDING_DELAY_MS
    private val defaultLocationProvider: CITSLocationProvider = CITSLocationManager(context)
    var lastKnownLocation: Location? = null
        /**
         * Publishes to LocationInfo only on change; onStop assigns null, which also clears the
         * published location.
         */
        private set(value) {
            if (field != value) {
                field = value
                LocationInfo.setCurrentLocation(value)
            }
        }

    private var useCustomLocationSendingInterval = false
    private var customSendingIntervalMs = 0L
    /**
     * Grows by customSendingIntervalMs on every fix that passes the custom interval; with 1000 ms
     * and a 5000 ms timeout, the fifth such fix brings it to 5000 and the custom interval is
     * dropped.
     */
    private var customSendingIntervalTimeoutCounter = 0L
    private var customSendingIntervalTimeoutMs = 0L
    /**
     * Null before onStart and after onStop, and while null, callbacks and queue jobs launch
     * nothing.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * New entries are only appended, and the drain removes from the front, so order is oldest
     * first.
     */
    private val locationQueue: MutableList<Location> = Collections.synchronizedList(mutableListOf<Location>())
    private val queueDrainMutex = Mutex()
    private var allowedToQueueValue = false
    private var resetSendQueueJob: Job? = null
    private var sendQueueJob: Job? = null

    /**
     * Location update invoked from the custom or the default [CITSLocationProvider].
     */
    private val locationCallback: (Location) -> Unit = { location ->
        val result = runCatching {
            // A null scope makes the safe call yield null without failing; only an exception
            // thrown by launch is logged.
            coroutineScope?.launch { onLocationChanged(location) }
        }
        if (result.isFailure) CITSLogger.logInfo(TAG, "Failed restarting coroutine scope")
    }

    /**
     * Cancels the pending reset job and the running poller, then starts a fresh poller after a
     * thirty second pause, so at most one poller is alive.
     */
    internal fun resetQueueCheckJob() {
        // Cancel & re-run send queue job
        resetSendQueueJob?.cancel()
        resetSendQueueJob = coroutineScope?.launch {
            CITSLogger.logInfo(TAG, "Resetting queue check job.")
            sendQueueJob?.cancel()
            delay(30.seconds)
            sendQueueJob = coroutineScope?.launch{
                while (true) {
                    if (webSocketManager.readyToSend) {
                        if (locationQueue.isNotEmpty()) {
                            val locationCount = locationQueue.size
                            val succeeded = sendAllLocationsFromQueue()
                            CITSLogger.logInfo(TAG, "Sent $locationCount locations from the queue successfully: $succeeded")
                            // Runs after every drain attempt, successful or not, so the current
                            // poller is replaced and the next check comes thirty seconds later.
                            resetQueueCheckJob() // Schedule for retry
                        }
                        // else - wait for next location
                    } // else - wait for socket to reconnect
                    delay(3.seconds)
                }
            }
        }
    }

    /**
     * Sends queued fixes oldest first, each flagged as coming from the queue, 200 ms apart;
     * returns false at the first failed send with that fix still at the head, and true once the
     * queue is empty, immediately if it started empty.
     */
    internal suspend fun sendAllLocationsFromQueue(): Boolean {
        queueDrainMutex.withLock {
            while (locationQueue.isNotEmpty()) {
                val queuedLocationString = GPSPoint.generateCitsGPSPosition(locationQueue.first(), sessionId, getProviderId(), isHistorical = true)
                // If failed to send -> return
                if (!webSocketManager.sendMessage(queuedLocationString) ) return false

                // Else, only remove first element - new locations can only be added to the back!
                delay(200.milliseconds)
                // Guards removeAt in case the list was emptied during the delay.
                if (locationQueue.isNotEmpty()) locationQueue.removeAt(0)
            }
        }
        return true
    }

    override val TAG = "LocationCollection"

    override fun onStart() {
        // Cancelling the previous scope ends any jobs left from an earlier start.
        coroutineScope?.cancel()
        coroutineScope = CoroutineScope(AppDefaults.defaultSettings)
        // The self-assignment reruns the setter, so queue jobs are restarted or cancelled on the
        // new scope rather than left bound to the cancelled one.
        allowedToQueue = allowedToQueue // Repeats (re-)start of queue job.
        startCorrectLocationProvider()
        CITSLogger.logInfo(TAG, "Started")
    }

    private fun addLocationToQueue(location: Location) {
        locationQueue.add(location)
    }

    private fun cancelQueueJobs() {
        CITSLogger.logInfo(TAG, "Canceling resetSendQueueJob and sendQueueJob")
        resetSendQueueJob?.cancel()
        resetSendQueueJob = null
        sendQueueJob?.cancel()
        sendQueueJob = null
    }

    private fun getProviderId() : Long {
        // Zero while registration is not initialized.
        return if (isServiceRegistrationInitialized) serviceRegistration.clientInfo.providerId else 0L
    }

    /**
     * This method gets called every time the [locationCallback] was triggered.
     * [shouldLocationBeSentNow] decides if the [lastSentLocation] can be sent to the CITS/RIS
     *
     * @param lastSentLocation the current location to be checked if it can be sent
     */
    private fun onLocationChanged(lastSentLocation: Location) {
        // Callbacks can run in parallel coroutines; the lock serialises the decision and the state
        // updates that follow it.
        synchronized(this) {
            if (!isFcdAllowed) {
                CITSLogger.logInfo(TAG, "Not sending location, isFcdAllowed is false")
                return
            }

            if (!isServiceRegistrationInitialized) {
                CITSLogger.logInfo(TAG, "Not sending location, registration is not initialized")
                return
            }

            // The parameter shadows the field; this.lastSentLocation is the previously accepted
            // fix.
            if (shouldLocationBeSentNow(lastSentLocation, this.lastSentLocation)) {
                // Routing order: OBU proxy unless registration forces CITS FCD, then the queue if
                // queuing is allowed and the socket is not ready or older fixes are still waiting
                // (keeping order), otherwise a direct send; lastSentLocation advances in every
                // branch.
                if (webSocketManager.usingOBUProxy && !serviceRegistration.forceCITSFcd) {
                    webSocketManager.sendMessage(GPSPoint.getGPSPositionString(lastSentLocation), OBUProxyModule.GPS)
                } else if ((!webSocketManager.readyToSend || locationQueue.isNotEmpty()) && allowedToQueue) {
                    addLocationToQueue(lastSentLocation)
                } else {
                    webSocketManager.sendMessage(GPSPoint.generateCitsGPSPosition(lastSentLocation, sessionId, getProviderId(), isHistorical = false))
                }
                this.lastSentLocation = lastSentLocation
                CITSRuntimeInfo.lastSentLocationTimestamp = System.currentTimeMillis()
            }

            // fall back to the default interval once the custom interval timed out.
            if (useCustomLocationSendingInterval && customSendingIntervalTimeoutCounter >= customSendingIntervalTimeoutMs) {
                resetCustomInterval()
            }

            // Updated for every fix that gets past the FCD and registration checks, even one that
            // was not reported.
            lastKnownLocation = lastSentLocation
        }
    }

    /**
     * This method checks if the new [location] can be sent to the CITS/RIS.
     * If the [lastLocation] is null or the [lastLocation] was emitted a specific amount of
     * milliseconds ago, [true] is returned
     *
     * @param location the new location to be sent
     * @param lastLocation the location that was emitted before the new [location]
     */
    @Synchronized
    private fun shouldLocationBeSentNow(
            location: Location,
            lastLocation: Location?,
    ): Boolean {
        if (lastLocation == null) {
            CITSLogger.logDebug(TAG, "Sending location because no previous location was sent")
            return true
        }

        // Absolute difference, so a fix with an older timestamp is measured the same way.
        val sendFcdTimeDiff = abs(location.time - lastLocation.time)

        // While a custom interval is active the default interval is ignored; a fix that is too
        // early still reaches the speed and bearing checks.
        if (useCustomLocationSendingInterval) {
            if (sendFcdTimeDiff >= customSendingIntervalMs) {
                customSendingIntervalTimeoutCounter += customSendingIntervalMs
                CITSLogger.logDebug(TAG, "Sending location because custom send interval of $customSendingIntervalMs ms passed")
                return true
            }
        } else if (sendFcdTimeDiff >= defaultSendingInterval) {
            CITSLogger.logDebug(TAG, "Sending location because send interval of $defaultSendingInterval ms passed")
            return true
        }

        // Diff = new speed minus old speed
        if (location.hasSpeed() && lastLocation.hasSpeed() &&
                location.speed * 3.6 >= lastLocation.speed * 3.6 +
                serviceConfiguration.serviceSettings.speedDiffKmH) {
            CITSLogger.logDebug(TAG, "Sending location because speed threshold of ${serviceConfiguration.serviceSettings.speedDiffKmH} kmh passed")
            return true
        }
        if (location.hasBearing() && lastLocation.hasBearing()) {
            // Smallest angle between the bearings across 0/360: bearings 10 and 350 give min(20,
            // 340) = 20 degrees.
            val bearingDiff = Math.min(
                (location.bearing - lastLocation.bearing + 360) % 360,
                (lastLocation.bearing - location.bearing + 360) % 360
            )
            if (bearingDiff >= serviceConfiguration.serviceSettings.headingDiff) {
                CITSLogger.logDebug(TAG,
                    "Sending location because bearing threshold of ${serviceConfiguration.serviceSettings.headingDiff} degrees passed")
                return true
            }
        }

        return false
    }

    /**
     * Decides which [CITSLocationProvider] should be used, depending if the [customLocationProvider]
     * was set or not
     */
    private fun startCorrectLocationProvider() {
        // Both providers are stopped first, so only one ever feeds locationCallback.
        defaultLocationProvider.stop()
        customLocationProvider?.stop()
        val location = customLocationProvider
        if (location != null) {
            location.start(locationCallback)
        } else {
            defaultLocationProvider.start(locationCallback)
        }
    }

    /**
     * Applies a position rate message whose rate and timeout are in nanoseconds, e.g. 2000000000
     * becomes 2000 ms; a rate below 1 is rejected and the current setting kept, the counter
     * restarts for a fresh budget, and parse errors are logged and ignored.
     */
    fun handleCustomSendIntervalResponse(json: JSONObject) {
        try {
            val positionRate = PositionRate(json)
            val timeRate = positionRate.rate
            // check for valid position rate
            if (timeRate < 1) {
                Log.e(TAG, "Invalid position rate received: " + positionRate.rate)
                return
            }

            useCustomLocationSendingInterval = true
            // convert from nano-seconds to milli-seconds
            customSendingIntervalMs = TimeUnit.NANOSECONDS.toMillis(timeRate)
            customSendingIntervalTimeoutMs = TimeUnit.NANOSECONDS.toMillis(positionRate.timeout)
            customSendingIntervalTimeoutCounter = 0L
        } catch (e: Exception) {
            Log.e(TAG, "Error", e)
        }
    }

    override fun onStop() {
        // Blocks the caller for a final drain, 200 ms per queued fix; a failed send ends it with
        // the rest still queued, and cancelling the scope then ends the queue jobs.
        runBlocking {
            sendAllLocationsFromQueue()
            defaultLocationProvider.stop()
            customLocationProvider?.stop()
            resetCustomInterval()
            lastKnownLocation = null
            coroutineScope?.cancel()
            coroutineScope = null
            CITSLogger.logInfo(TAG, "Stopped")
        }
    }

    /**
     * Keeps the custom interval and timeout values; they only matter again after the next position
     * rate response.
     */
    fun resetCustomInterval() {
        useCustomLocationSendingInterval = false
        customSendingIntervalTimeoutCounter = 0L
    }

    var allowedToQueue: Boolean
        get() = allowedToQueueValue
        set(value) {
            allowedToQueueValue = value
            CITSLogger.logInfo(TAG, "allowedToQueue = $value")
            // True starts the poller through a reset; false cancels both jobs but leaves already
            // queued fixes in the list.
            if (value) {
                resetQueueCheckJob()
            } else {
                cancelQueueJobs()
            }
        }

    var customLocationProvider: CITSLocationProvider? = null
        set(value) {
            if (isRunning) field?.stop()
            field = value
            // While running, the providers are swapped immediately; otherwise the choice takes
            // effect at the next onStart.
            if (isRunning) startCorrectLocationProvider()
        }

}
