/*
 * Keeps one websocket connection open for the SDK, optionally behind an OBU proxy, and routes
 * outgoing messages through it. connectWebSocket tears down any previous socket and starts a new
 * one whose events go to CITSWebSocketListener, which reports back through readyToSend,
 * subsequentFailedReconnects and the byte counters. sendMessage sends at once when readyToSend is
 * true or the call is forced. Otherwise it holds the message in messageQueue or in the single
 * registration slot, or drops it. Turning isRegistered or readyToSend on flushes those holds, and
 * two main-thread Handlers run the delayed reconnects.
 */
package landeto.cits.sdk.core.http

import android.content.Context
import android.os.Handler
import android.os.Looper
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.data.CITSRegistration
import landeto.cits.sdk.core.model.enums.CITSBaseURL
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.OBUProxyHello
import landeto.cits.sdk.core.model.request.OBUProxyUpdateModules
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import okhttp3.WebSocket
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.ByteString
import kotlin.Pair
import org.json.JSONObject

class CITSWebSocketManager(val context: Context) {

    companion object {
        /**
         * Used for all three timeouts on the shared client, in milliseconds.
         */
        private const val CONNECTION_TIMEOUT = 10_000L
        private const val TAG = "WebSocketManager"
        /**
         * In seconds; reconnectDelay picks from this minimum up to one below the chosen maximum.
         */
        private const val MIN_RECONNECT_DELAY_SECONDS = 5
        private const val MAX_RECONNECT_DELAY_SECONDS_LOW = 15
        private const val MAX_RECONNECT_DELAY_SECONDS_HIGH = 45

        /**
         * Built once in the companion, so every connection any manager opens starts from the same
         * timeout settings.
         */
        private val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .build()

        /**
         * Gzips the string's encoded bytes and returns them as a v20; sendMessage uses it for
         * every outgoing message when the base URL has usesGzip set.
         */
        fun compress(string: String): ByteString {
            val os = ByteArrayOutputStream(string.length)
            val gos = GZIPOutputStream(os)
            gos.write(string.toByteArray(Charsets.UTF_8))
            gos.close()
            val compressed: ByteArray = os.toByteArray()
            os.close()
            // The wrap-and-get copies the compressed bytes into a fresh array of exactly the
            // written length.
            val buffer = ByteBuffer.wrap(compressed)
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            return ByteString.of(*bytes)
        }

        /**
         * Inverse of compress, used by the listener for binary frames; it reads the gunzipped
         * stream in 32-byte chunks until read returns -1, then decodes all bytes into the builder.
         */
        fun decompress(compressed: ByteArray): String {
            val inputStream = ByteArrayInputStream(compressed)
            val gzipInputStream = GZIPInputStream(inputStream, 32)
            val stringBuilder = StringBuilder()
            val buffer = ByteArray(32)
            val decompressed = ByteArrayOutputStream()
            var bytesRead: Int
            while (gzipInputStream.read(buffer).also { bytesRead = it } != -1) {
                decompressed.write(buffer, 0, bytesRead)
            }
            stringBuilder.append(String(decompressed.toByteArray(), Charsets.UTF_8))
            gzipInputStream.close()
            inputStream.close()
            return stringBuilder.toString()
        }
    }


    /**
     * True only for the two V2 proxy URLs; sendOBUHello uses it to choose the V2 hello, which
     * carries fleet, module and trip-sharing fields, over the session-only hello.
     */
    private val obuProxyV2: Boolean
        get() = (baseURL == CITSBaseURL.OBU_PROXY_ACCEPTANCE_V2)
                || (baseURL == CITSBaseURL.OBU_PROXY_PRODUCTION_V2)


    /**
     * Stops the pending reconnect that sendOBUHello schedules; if nothing cancels it, the
     * connection is rebuilt after reconnectDelay.
     */
    internal fun cancelOBURetryHandler() {
        CITSLogger.logInfo(TAG, "Canceling OBU Hello retry handler")
        obuHelloHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Stays at the low cap after a single failure and widens to the high cap once two or more
     * reconnects in a row have failed.
     */
    private val maxReconnectDelay: Int
        get() = if (subsequentFailedReconnects > 1) MAX_RECONNECT_DELAY_SECONDS_HIGH
        else MAX_RECONNECT_DELAY_SECONDS_LOW


    /**
     * Gives whole seconds as milliseconds. With the low cap, nextInt(15 - 5) + 5 yields 5 to 14 s,
     * so 5,000 to 14,000 ms; with the high cap it yields 5 to 44 s. A new Random is made on each
     * read, so two reads can differ.
     */
    internal val reconnectDelay: Long
        get() = (Random().nextInt(maxReconnectDelay - MIN_RECONNECT_DELAY_SECONDS) + MIN_RECONNECT_DELAY_SECONDS) * 1000L

    /**
     * These three are kept so a reconnect can rebuild the same connection; baseURL must be set
     * before sendMessage reaches a live socket, because it is dereferenced with !!.
     */
    internal var baseURL: CITSBaseURL? = null
    internal var apiKey: String? = null
    /**
     * Always 0 or more, because connectWebSocket turns null or negative input into 0.
     */
    internal var pingIntervalMs: Long = 0L

    /**
     * Only a change from false to true flushes messageQueue. Each entry is resent through the
     * String overload with queue left false, so the flush never appends to the list it is
     * iterating. Each entry is removed whether or not its send succeeded.
     */
    var isRegistered: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                if (value) {
                    val iterator = messageQueue.iterator()
                    while (iterator.hasNext()) {
                        val queued = iterator.next()
                        sendMessage(queued.first, queued.second)
                        iterator.remove()
                    }
                }
            }
        }

    // While false, only forced messages (such as the OBU Hello) are sent through the websocket
    var readyToSend: Boolean = false
        set(value) {
            // On a change from false to true, the one held registration is sent and the slot is
            // cleared; it goes out with queue unset, so a failed send does not hold it again.
            if (field != value) {
                field = value
                if (value) {
                    registrationQueue?.let { sendMessage(it.first, it.second) }
                    registrationQueue = null
                }
            }
        }

    /**
     * The listener resets this to 0 on open and on close and increments it on each failure; it
     * drives maxReconnectDelay.
     */
    internal var subsequentFailedReconnects: Int = 0

    /**
     * Both handlers post to the main looper. retryHandler carries the listener's failure
     * reconnects and obuHelloHandler carries the hello timeout; disconnectWebSocket clears both.
     */
    internal val retryHandler = Handler(Looper.getMainLooper())
    private val obuHelloHandler = Handler(Looper.getMainLooper())
    private var registration: CITSRegistration? = null
    private var sessionId: String? = null

    /**
     * Running byte counts used for logging. Transmitted counts each raw message before wrapping or
     * compression, including messages that are then queued or dropped.
     */
    var totalReceived: Int = 0
    var totalTransmitted: Int = 0

    /**
     * Each pair holds the message, after anonymize and before proxy wrapping, with its proxy type;
     * the type is applied again when the entry is resent.
     */
    private val messageQueue = mutableListOf<Pair<String, OBUProxyModule?>>()
    /**
     * Holds at most one registration; a newer one replaces the older one.
     */
    private var registrationQueue: Pair<String, OBUProxyModule?>? = null

    var usingOBUProxy = false
    /**
     * The listener ignores callbacks from any socket other than this one, which keeps events from
     * replaced or closed sockets out.
     */
    internal var activeWebsocket: WebSocket? = null
    internal var messageCallback: CITSWebSocketMessageCallback? = null

    /**
     * One listener instance serves every connection this manager opens.
     */
    private val webSocketListener = CITSWebSocketListener(this)

    fun connectWebSocket(
        baseURL: CITSBaseURL,
        usingOBUProxy: Boolean,
        messageCallback: CITSWebSocketMessageCallback,
        apiKey: String? = null,
        pingIntervalMs: Long? = null,
    ) {

        // Closes the old socket, clears activeWebsocket and cancels both pending reconnects before
        // the new settings are stored, so late events from the old socket are ignored.
        disconnectWebSocket("New connection")
        CITSLogger.logInfo(TAG, "Connecting new websocket..")
        this.baseURL = baseURL
        this.apiKey = apiKey
        this.usingOBUProxy = usingOBUProxy
        this.messageCallback = messageCallback
        this.pingIntervalMs = if (pingIntervalMs == null || pingIntervalMs < 0) 0L else pingIntervalMs

        // The sanitized pingIntervalMs, not the raw argument, is what goes into the per-connection
        // client.
        val clientFinal = okHttpClient.newBuilder()
            .pingInterval(this.pingIntervalMs, TimeUnit.MILLISECONDS)
            .build()

        val requestBuilder = Request.Builder()
        // The base URL enum holds a string resource id, which is resolved through the context.
        requestBuilder.url(context.getString(baseURL.url))
        // The api key header is added only for a key that is non-null and non-empty.
        if (!apiKey.isNullOrEmpty())
            requestBuilder.header("be-mobile-api-key", apiKey)

        val request = requestBuilder.build()

        // OkHttp fails a request that already carries Sec-WebSocket-Extensions with a
        // ProtocolException; otherwise it adds the upgrade headers (offering permessage-deflate)
        // and starts the call on an HTTP/1.1-only copy of the client.
        val call = clientFinal.newWebSocket(request, webSocketListener)
        // Assigned after the call has started.
        activeWebsocket = call
    }

    /**
     * Schedules a reconnect first and then sends the hello, forced past readyToSend and never
     * queued. cancelOBURetryHandler or disconnectWebSocket must remove that reconnect, or it
     * rebuilds the connection after reconnectDelay.
     */
    fun sendOBUHello(registration: CITSRegistration?, businessModules: List<String>?, sessionId: String?) {
        this.registration = registration
        this.sessionId = sessionId

        // Nothing is scheduled or sent when either sessionId or registration is null, though both
        // values are stored.
        if (sessionId == null)
            return

        if (registration == null)
            return
        obuHelloHandler.postDelayed({ reconnectWebSocket(this) }, reconnectDelay)
        val helloJson = if (obuProxyV2) {
            OBUProxyHello.getJSONObjectV2(
                fleetClientId = registration.fleetClientId,
                endUserId = sessionId,
                moduleGroups = businessModules,
                shareTripInformation = registration.vehicleMetaData?.shareTripInformation ?: false
            )
        } else {
            OBUProxyHello.getJSONObject(sessionId)
        }

        sendMessage(
            message = helloJson,
            type = OBUProxyModule.NONE,
            fromRetry = true,
            queue = false
        )
    }

    /**
     * Converts the JSON to its string form and forwards it with registration off and no
     * anonymizer; a null object returns false.
     */
    fun sendMessage(
        message: JSONObject?,
        type: OBUProxyModule? = null,
        fromRetry: Boolean = false,
        queue: Boolean = false
    ): Boolean {
        return sendMessage(
            message?.toString(),
            type,
            fromRetry,
            queue,
            false,
            null
        )
    }

    /**
     * Returns true only when the message reached the active socket and that socket's send returned
     * true; every queued or dropped path returns false.
     */
    fun sendMessage(
        message: String?,
        type: OBUProxyModule? = null,
        fromRetry: Boolean = false,
        queue: Boolean = false,
        registration: Boolean = false,
        anonymize: ((String) -> String)? = null
    ): Boolean {

        if (message == null)
            return false

        var messageFinal: String = message
        // Behind the OBU proxy, a message must have a type so it can be wrapped; without one it is
        // logged and refused before it is counted.
        if (usingOBUProxy) {
            if (type != null) {
                messageFinal = OBUProxyWrapperUtil.wrapMessage(message, type)
            } else {
                CITSLogger.logError(TAG, "Error: OBU proxy is active but no OBUProxyMessageType was specified, message was not sent")
                return false
            }
        }

        totalTransmitted += message.toByteArray(Charsets.UTF_8).size
        // fromRetry lets a message through while readyToSend is false, but it still needs an
        // active socket, or the result is false.
        if (readyToSend || fromRetry) {
            CITSLogger.logInfo(TAG, "[OBU: $usingOBUProxy] Sending message through websocket [message $messageFinal] | totalReceived[$totalReceived] | totalTransmitted[$totalTransmitted]")
            return activeWebsocket?.let {
                // The stored base URL decides between a compressed frame sent with f and plain
                // text sent with a.
                if (baseURL!!.usesGzip) {
                    val request: ByteString = compress(messageFinal)
                    it.send(request)
                } else {
                    it.send(messageFinal)
                }
            } ?: false
        }
        else if (queue && registration) {
            // The anonymizer runs on the raw message, so the stored entry is unwrapped and gets
            // wrapped again when it is resent.
            messageFinal = anonymize?.invoke(message) ?: message
            CITSLogger.logInfo(TAG, "[OBU: $usingOBUProxy] Not sending registration through websocket because there was no connection. [message $messageFinal] added to registration queue.")
            registrationQueue = Pair(messageFinal, type)
        }
        else if (queue) {
            messageFinal = anonymize?.invoke(message) ?: message
            CITSLogger.logInfo(TAG, "[OBU: $usingOBUProxy] Not sending message through websocket because there was no connection. [message $messageFinal] added to queue.")
            messageQueue.add(Pair(messageFinal, type))
        } else {
            CITSLogger.logInfo(TAG, "[OBU: $usingOBUProxy] Not sending message through websocket because there was no connection. [message $messageFinal].")
        }
        return false
    }


    /**
     * Rebuilds the connection from the stored settings; baseURL and messageCallback must already
     * be set, or the !! throws.
     */
    private fun reconnectWebSocket(manager: CITSWebSocketManager) {
        manager.connectWebSocket(
            baseURL = manager.baseURL!!,
            usingOBUProxy = manager.usingOBUProxy,
            messageCallback = manager.messageCallback!!,
            apiKey = manager.apiKey,
            pingIntervalMs = manager.pingIntervalMs
        )
    }

    /**
     * Sent as CLIENT_UPDATE without queueing, so it returns false and is lost if the socket is not
     * ready.
     */
    fun updateOBUProxyModuleGroups(businessModules: List<String>): Boolean {
        return sendMessage(
            message = OBUProxyUpdateModules.getJsonObject(modules = businessModules),
            type = OBUProxyModule.CLIENT_UPDATE,
            fromRetry = false,
            queue = false
        )
    }

    /**
     * Close code 1000 marks a normal closure, and the reason is appended to the log only when it
     * is non-empty.
     */
    fun disconnectWebSocket(reason: String = "") {
        CITSLogger.logInfo(TAG, "Websocket disconnected manually." + if (reason.isNotEmpty()) " Reason: $reason" else "")
        activeWebsocket?.close(1000, reason)
        // Cleared right after close, so the listener treats any callback from the closed socket,
        // including onClosed, as stale.
        activeWebsocket = null

        retryHandler.removeCallbacksAndMessages(null)
        obuHelloHandler.removeCallbacksAndMessages(null)
    }
}
