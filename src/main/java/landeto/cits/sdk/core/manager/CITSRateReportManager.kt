/*
 * Sends a user's rating of a report to the rating service and blocks repeated ratings of the same
 * report. rateReport first checks that there is a registration with a device id and an
 * authorization key, and that a current location is known. It then strips the id prefix, checks
 * and updates an in-memory spam filter, builds the user and report bodies and passes them to
 * sentRateReport. sentRateReport makes the call through safeApiCall and calls itself again when
 * the service answers with a non-success status that allows a retry. configuration and
 * registration must be set before rating, and every call on one instance shares the spam filter.
 */
package landeto.cits.sdk.core.manager

import android.content.Context
import android.os.SystemClock
import landeto.cits.sdk.core.extensions.removeAll
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.interfaces.RatingApi
import landeto.cits.sdk.core.model.data.CITSConfiguration
import landeto.cits.sdk.core.model.data.CITSRegistration
import ndrive.Rating
import ndrive.SeenReport as Report
import landeto.cits.sdk.core.model.data.User
import landeto.cits.sdk.core.model.enums.UpdateStatus
import landeto.cits.sdk.core.utils.LocationInfo
import landeto.cits.sdk.core.utils.ResultWrapper
import landeto.cits.sdk.core.utils.safeApiCall
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor

class CITSRateReportManager(
    val context: Context,
) {
    /**
     * Supplies ratingUrl to RatingApi.create; while this is null, a null URL is passed on.
     */
    var configuration: CITSConfiguration? = null
    var registration: CITSRegistration? = null
    /**
     * Maps a stripped report id to the SystemClock.elapsedRealtime millis when it was last rated.
     * It is a plain HashMap with no synchronization.
     */
    private val rateSpamFilter = HashMap<String, Long>()

    /**
     * Returns true only when the service's status maps to UpdateStatus.SUCCESS. Any other result
     * wrapper, or a non-success status that cannot be retried, gives false.
     */
    private suspend fun sentRateReport(
        id: String,
        user: User,
        report: Report,
        userAgent: String,
        authorizationToken: String,
        retries: Int = 0,
        customInterceptor: Array<Interceptor> = emptyArray()
    ): Boolean {
        when (val response = safeApiCall(
            retries = RATE_RETRY_COUNT,
            retryDelay = RETRY_DELAY
        ) {
            // The client is built inside the block handed to safeApiCall, so it reads
            // configuration when that block runs rather than when rateReport was called.
            val ratingApi = RatingApi.create(
                context,
                configuration?.ratingUrl,
                *customInterceptor
            )
            ratingApi.rateReport(
                id,
                userAgent,
                authorizationToken,
                Rating(user, report)
            )
        }) {
            is ResultWrapper.Success.ResponseWithData -> {
                return when (UpdateStatus.fromResult(response.data.status)) {
                    UpdateStatus.SUCCESS -> {
                        CITSLogger.logInfo(
                            TAG,
                            "Rating success [report $report] [ratingId ${id}] [deviceId ${user.uid}]"
                        )
                        true
                    }
                    else -> {
                        // retries starts at 0 and recursion stops once it reaches 5, so one rating
                        // can lead to at most six nested sentRateReport calls, each with its own
                        // safeApiCall retries.
                        if (response.data.allowedToRetry() && retries < RATE_RETRY_COUNT) {
                            CITSLogger.logInfo(TAG, "Rating failed, retrying [result ${response.data}]")
                            sentRateReport(id, user, report, userAgent, authorizationToken, retries + 1, customInterceptor)
                        } else {
                            CITSLogger.logError(TAG, "Rating failed [report $report] [result ${response.debugMessage()}]")
                            false
                        }
                    }
                }
            }
            else -> {
                CITSLogger.logError(TAG, "Rating failed [report $report] [result ${response.debugMessage()}]")
                return false
            }
        }
    }

    suspend fun rateReport(
        reportId: String,
        came: Boolean,
        transportMode: String = "unknown",
        customInterceptor: Array<Interceptor> = emptyArray()
    ): Boolean {
        // Copies the property into a local, so the null check below smart-casts it and a later
        // change to the property cannot affect this call.
        val registration = registration
        val deviceId : String? = registration?.deviceInfo?.deviceId
        val authToken : String? = registration?.clientInfo?.authorizationKey
        val currentLocation = LocationInfo.getCurrentLocation()

        if (registration == null) {
            CITSLogger.logError(TAG, "Registration = null")
            return false
        }

        if (deviceId == null) {
            CITSLogger.logError(TAG, "registration deviceInfo doesn't contain a device id")
            return false
        }

        if (authToken == null) {
            CITSLogger.logError(TAG, "registration doesn't contain a authorization key")
            return false
        }

        if (currentLocation == null) {
            CITSLogger.logError(
                TAG,
                "Need a current location to work"
            )
            return false
        }

        // "gmp_123" becomes "123", and an id without the prefix stays as it is, so "gmp_123" and
        // "123" share one spam-filter entry and one rating id.
        val id = reportId.removePrefix("gmp_")
        if(hasRecentlyBeenRated(id)) {
            CITSLogger.logInfo(TAG, "Report has already been rated")
            return false
        }
        // The id is recorded before the request is sent, so even a failed send blocks the same id
        // for the next five minutes.
        rateSpamFilter[id] = SystemClock.elapsedRealtime()

        val previousLocations = LocationInfo.getPreviousLocations()
        // Without any location history the path holds only the current location
        if (previousLocations.isEmpty())
            // With no history, the path sent to the service holds the single current position.
            previousLocations.add(currentLocation)

        val user = User(
            uid = deviceId,
            gpsPath = previousLocations.map { arrayOf(it.latitude, it.longitude) }.toTypedArray(),
            userId = registration.clientInfo.userId.orEmpty(),
            latitude = currentLocation.latitude,
            longitude = currentLocation.longitude,
            heading = currentLocation.bearing,
            speed = currentLocation.speed
        )

        // The rating body carries only whether the user came upon the report ("seen"); the
        // transport mode has no field in it and is not sent.
        val report = Report(isSeen = came)
        // Combines the client name, versionName and versionCode from the registration with a fixed
        // SDK suffix.
        val userAgent = "${registration.clientInfo.name}/${registration.clientInfo.versionName} (${registration.clientInfo.versionCode}) android GMPSDK/14.3.2 (76)"

        return sentRateReport(
            id = id,
            user,
            report,
            userAgent,
            authToken,
            customInterceptor = customInterceptor
        )
    }

    /**
     * Example: an id rated at elapsedRealtime 1,000,000 ms still counts as rated at 1,299,999 ms.
     * At 1,300,000 ms the 300,000 ms (five-minute) age is reached, its entry is removed and the id
     * may be rated again.
     */
    private fun hasRecentlyBeenRated(
        id: String
    ): Boolean {
        // Forget ratings older than the spam timeout before checking
        rateSpamFilter.removeAll { _, timestamp -> SystemClock.elapsedRealtime() - timestamp >= TimeUnit.MINUTES.toMillis(RATE_SPAM_TIMEOUT_MIN) }
        return rateSpamFilter.containsKey(id)
    }

    companion object {
        private const val TAG = "[RateReportManager]"
        /**
         * Used both as safeApiCall's retryCount and as the limit on the recursive retries in
         * sentRateReport.
         */
        private const val RATE_RETRY_COUNT = 5
        /**
         * Milliseconds between safeApiCall attempts.
         */
        private const val RETRY_DELAY = 5000L
        /**
         * Minutes; converted to 300,000 ms in hasRecentlyBeenRated.
         */
        private const val RATE_SPAM_TIMEOUT_MIN = 5L
    }
}
