/*
 * Polls the OBU proxy for driver service times at a fixed interval and reports each outcome to the
 * listener as a Pair. startGettingDriverServiceTimes enables polling, but polling begins
 * only once the websocket is ready. checkStartGettingDriverServiceTimes retries that start while
 * polling is enabled but not yet running. Every request arms a two-second main-thread check, and
 * the response flag decides whether that check reports a failure.
 */
package landeto.cits.sdk.core.manager

import android.os.Handler
import android.os.Looper

import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.interfaces.DriverServiceTimesListener
import landeto.cits.sdk.core.model.enums.RequestStatus
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.DriverServiceTimesRequest
import landeto.cits.sdk.core.model.response.DriverServiceTimes
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil


internal class OBUDriverServiceTimesManager(private val webSocketManager: CITSWebSocketManager) {

    companion object {
        private const val TAG = "OBUDriverServiceTimesManager"
    }

    var driverServiceTimesListener: DriverServiceTimesListener? = null

    /**
     * Seconds between requests; 60 gives a 60000 ms delay.
     */
    private var interval: Int = 60
    private var gettingDriverServiceTimesStarted: Boolean = false
    private var driverServiceTimesEnable: Boolean = false
    /**
     * Non-null only while polling runs; the loop posts its next round through this handler only
     * while it is non-null.
     */
    private var intervalHandler: Handler? = null
    private var timeOutHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Reset on each request and set only when a response parses, so the timeout can tell whether
     * one arrived.
     */
    private var responseReceived: Boolean = false

    private fun checkResponse() {
        if (!responseReceived) {
            CITSLogger.logInfo(TAG,"DriverServiceTimes Response Time Out")
            driverServiceTimesListener?.onMessageReceived(Pair(RequestStatus.FAILED, null))
        }
    }

    private fun checkWebSockedAndStartGettingDriverServiceTimes() {
        if (webSocketManager.readyToSend) {
            gettingDriverServiceTimesStarted = true
            intervalHandler = Handler(Looper.getMainLooper())
            getDriverServiceTimes()
        }
    }

    /**
     * Sends at once and then reposts itself, so the first request goes out at start and the rest
     * follow every interval seconds.
     */
    private fun getDriverServiceTimes() {
        CITSLogger.logInfo(TAG,"Getting driver service times")
        requestDriverServiceTimes()
        intervalHandler?.postDelayed({
            getDriverServiceTimes()
        }, interval * 1000L)
    }

    private fun handleDriverServiceTimesResponse(response: String) {
        // An unparseable body returns before responseReceived is set, so the two-second check
        // reports FAILED.
        val driverServiceTimesResponse = DriverServiceTimes.fromMessage(response) ?: return
        responseReceived = true
        when (driverServiceTimesResponse.success) {
            true -> {
                CITSLogger.logInfo(TAG,"DriverServiceTimes Successfully received")
                driverServiceTimesListener?.onMessageReceived(Pair(RequestStatus.SUCCESS, driverServiceTimesResponse))
            }
            false -> {
                CITSLogger.logInfo(TAG,"Receiving DriverServiceTimes error")
                driverServiceTimesListener?.onMessageReceived(Pair(RequestStatus.FAILED, null))
            }
        }
    }

    internal fun checkStartGettingDriverServiceTimes() {
        if (driverServiceTimesEnable && !gettingDriverServiceTimesStarted) checkWebSockedAndStartGettingDriverServiceTimes()
    }

    /**
     * Can also be called alone for a one-off request; it uses the same timeout and response flag
     * as the polling loop.
     */
    fun requestDriverServiceTimes() {
        responseReceived = false
        timeOutHandler.postDelayed({ checkResponse() }, 2000L)
        webSocketManager.sendMessage(DriverServiceTimesRequest.driverServiceTimesRequest(), OBUProxyModule.DRIVER_SERVICE_TIMES)
    }

    fun startGettingDriverServiceTimes(interval: Int = 60) {
        this.interval = interval
        driverServiceTimesEnable = true
        checkWebSockedAndStartGettingDriverServiceTimes()
    }

    /**
     * Leaves driverServiceTimesEnable set, so a later checkStartGettingDriverServiceTimes call
     * starts polling again.
     */
    fun stopGettingDriverServiceTimes() {
        intervalHandler?.removeCallbacksAndMessages(null)
        intervalHandler = null
        gettingDriverServiceTimesStarted = false
    }

    /**
     * A message that cannot be unwrapped is reported to the listener as FAILED straight away.
     */
    fun unwrapDrivingServiceTimesResponse(response: String) {
        OBUProxyWrapperUtil.unwrapAsString(response)
            ?.let { handleDriverServiceTimesResponse(it) }
            ?: run {
                CITSLogger.logError(TAG,"Error unwrapping driving service times message")
                responseReceived = true
                driverServiceTimesListener?.onMessageReceived(Pair(RequestStatus.FAILED, null))
            }
    }
}
