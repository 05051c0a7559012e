/*
 * Fetches OAuth client credentials and default priority settings for one app instance over HTTP,
 * with retries on failure. requestPriority hands each attempt to requestPriorityAsync, which runs
 * a blocking OkHttp call in a coroutine on Dispatchers.Default, maps the status code to a
 * PriorityResult and switches to the main thread to deliver it. Based on that result,
 * requestPriority either schedules another attempt through a main-looper Handler or passes the
 * final Priority to the caller. stop clears pending retries and cancels the most recent job, and
 * the shared overridePriorityRetryCount changes the default retry count.
 */
package landeto.cits.sdk.core.manager

import android.os.Handler
import android.os.Looper
import landeto.cits.sdk.core.extensions.getStringOrNull
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.enums.CITSBaseURL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

object CITSPriorityManager {
    /**
     * shouldRetry is true only when the call neither returned 404 nor 200, and priority is
     * non-null only on 200.
     */
    data class PriorityResult(var shouldRetry: Boolean, var priority: Priority?)

    data class Priority(
        var clientId: String?,
        var clientSecret: String?,
        var defaultType: String?,
        var defaultSubType: String?,
        var providerID: Long?
    )

    private val okHttpClient: OkHttpClient by lazy { OkHttpClient() }

    private const val TAG = "CitsPriorityManager"

    /**
     * A 404 is final and yields no priority without retrying, while 200 is parsed.
     */
    private const val RESPONSE_CODE_NO_PRIORITY = 404
    private const val RESPONSE_CODE_OK = 200

    private const val DEFAULT_RETRY_COUNT = 2
    private const val RETRY_INTERVAL = 5000L

    /**
     * Retries are posted on the main looper, so stop can drop every pending retry with one call.
     */
    private val retryHandler = Handler(Looper.getMainLooper())
    private var coroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Each launch overwrites this, so only the latest attempt can be cancelled by stop.
     */
    private var currentJob: Job? = null

    /**
     * Several environments share one host, and the id is appended to its path, so STAGING with
     * "abc" gives ".../v1/appInstance/abc".
     */
    internal fun getRequestUrl(url: CITSBaseURL, priorityId: String) = when (url) {
        CITSBaseURL.TEST,
        CITSBaseURL.TEST_DEBUG,
        CITSBaseURL.ACCEPTANCE,
        CITSBaseURL.ACCEPTANCE_A,
        CITSBaseURL.ACCEPTANCE_B,
        CITSBaseURL.OBU_PROXY_ACCEPTANCE,
        CITSBaseURL.OBU_PROXY_ACCEPTANCE_V2 -> {
            "https://oauth-device-credentials-api-acceptance.provider.example/v1/appInstance/"
        }

        CITSBaseURL.STAGING,
        CITSBaseURL.STAGING_DEBUG,
        CITSBaseURL.OBU_PROXY_STAGING,
        CITSBaseURL.STAGING_API,
        CITSBaseURL.TEST_STREET ->
            "https://oauth-device-credentials-provisioning-api-sta.provider.example/v1/appInstance/"

        CITSBaseURL.PRODUCTION,
        CITSBaseURL.PRODUCTION_A,
        CITSBaseURL.PRODUCTION_B,
        CITSBaseURL.PRODUCTION_API,
        CITSBaseURL.OBU_PROXY_PRODUCTION,
        CITSBaseURL.OBU_PROXY_PRODUCTION_V2 ->
            "https://oauth-device-credentials-provisioning-api.provider.example/v1/appInstance/"
    } + priorityId

    private fun requestPriorityAsync(
        url: CITSBaseURL,
        priorityId: String,
        callback: (PriorityResult) -> Unit
    ) {
        currentJob = coroutineScope.launch {
            val requestUrl = getRequestUrl(url, priorityId)
            CITSLogger.logInfo(TAG, "Requesting priority from: $requestUrl")
            var response: Response? = null
            try {
                val request = Request.Builder()
                    .url(requestUrl)
                    .method("GET", null)
                    .build()

                // execute blocks this Default worker thread. If it throws, response stays null and
                // the when below falls to the retry branch.
                response = okHttpClient.newCall(request).execute()
            } catch (ex: Exception) {
                CITSLogger.logInfo(TAG, "Exception getting priority: ${ex.localizedMessage}")
            }
            CITSLogger.logInfo(TAG, "Response: code = ${response?.code} message = ${response?.message}")

            // A null code, meaning no response at all, is treated like any unexpected status.
            try {
            when (response?.code) {
                RESPONSE_CODE_NO_PRIORITY -> {
                    PriorityResult(false, null).apply {
                        // Every branch delivers its result on Dispatchers.Main.
                        withContext(Dispatchers.Main) {
                            callback(this@apply)
                        }
                    }
                }
                RESPONSE_CODE_OK -> {
                    val responseJson = try {
                        JSONObject(response?.body?.string())
                    } catch (ex: Exception) {
                        CITSLogger.logInfo(TAG, "Exception parsing priority: ${ex.localizedMessage}")
                        withContext(Dispatchers.Main) {
                            callback(PriorityResult(false, null))
                        }
                        return@launch
                    }
                    val clientId = responseJson.getStringOrNull("oauthClientID")
                    val clientSecret = responseJson.getStringOrNull("oauthSecret")

                    val priorityType = responseJson.getStringOrNull("defaultType")
                    // Empty strings are turned into null so callers see one form of "absent".
                    val priorityTypeNotEmpty = if (priorityType.isNullOrEmpty()) null else priorityType
                    val prioritySubType = responseJson.getStringOrNull("defaultSubType")
                    val prioritySubTypeNotEmpty = if (prioritySubType.isNullOrEmpty()) null else prioritySubType
                    // The id is read as a string and parsed, so a non-numeric value becomes null.
                    val providerID = responseJson.getStringOrNull("providerID")?.toLongOrNull()

                    PriorityResult(false, Priority(clientId, clientSecret, priorityTypeNotEmpty, prioritySubTypeNotEmpty, providerID)).apply {
                        withContext(Dispatchers.Main) {
                            callback(this@apply)
                        }
                    }
                }
                else -> {
                    // No response or an unexpected code: ask the caller to retry
                    PriorityResult(true, null).apply {
                        withContext(Dispatchers.Main) {
                            callback(this@apply)
                        }
                    }
                }
            }
            } finally {
                // The response is closed once the callback has returned, or when the job ends early.
                response?.close()
            }
        }
    }

    fun requestPriority(
        url: CITSBaseURL,
        priorityId: String,
        retryCount: Int = overridePriorityRetryCount ?: DEFAULT_RETRY_COUNT,
        callback: (Priority?) -> Unit
    ) {
        requestPriorityAsync(url, priorityId) { priorityResult ->
            if (priorityResult.shouldRetry && retryCount > 0) {
                retryHandler.postDelayed({
                    // The count is passed explicitly, so the override is not re-read during a
                    // retry chain.
                    requestPriority(url, priorityId, retryCount - 1, callback)
                }, RETRY_INTERVAL)
            } else {
                callback(priorityResult.priority)
            }
        }
    }

    fun stop() {
        // A null token removes every callback and message queued on this handler.
        retryHandler.removeCallbacksAndMessages(null)
        currentJob?.cancel()
    }

    /**
     * Read only when requestPriority is called without an explicit retryCount.
     */
    var overridePriorityRetryCount: Int? = null
}
