/*
 * Receives events for every socket the manager opens and forwards them to the manager's callback,
 * updating the manager's counters and sending state. Each handler first checks that the event came
 * from manager.activeWebsocket, so a replaced or closed socket cannot change anything. Opening
 * resets the failure count and, when the OBU proxy is off, enables sending. Closing and failing
 * both disable sending, but only a failure schedules a reconnect on the manager's retryHandler.
 */
package landeto.cits.sdk.core.http

import landeto.cits.sdk.core.extensions.toJSONObject
import landeto.cits.sdk.core.interfaces.CITSLogger
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.Response
import okio.ByteString

internal class CITSWebSocketListener(private val manager: CITSWebSocketManager) : WebSocketListener() {
    companion object {
        private const val TAG = "WebSocketManager"

        /**
         * Performs the same rebuild as the manager's own reconnect and needs baseURL and
         * messageCallback to be set.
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
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        if (webSocket.equals(manager.activeWebsocket)) {
            manager.totalReceived += response.toString().toByteArray(Charsets.UTF_8).size
            manager.subsequentFailedReconnects = 0
            CITSLogger.logInfo(TAG, "WebSocket connected [response $response] | totalReceived[${manager.totalReceived}] | totalTransmitted[${manager.totalTransmitted}]")

            // connectWebSocket assigns messageCallback before any socket exists, so the !! holds
            // for events from the active socket.
            manager.messageCallback!!.onConnected()

            // With the OBU proxy, readyToSend is left false here, so only forced sends such as the
            // hello go out.
            if (!manager.usingOBUProxy) {
                manager.readyToSend = true
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        if (webSocket.equals(manager.activeWebsocket)) {
            manager.totalReceived += text.toByteArray(Charsets.UTF_8).size

            // The type is read only for the log line; it is null when the text does not parse to
            // JSON.
            val type: Any? = text.toJSONObject()?.opt("type")
            CITSLogger.logInfo(TAG, "Text message received [type $type] | totalReceived[${manager.totalReceived}] | totalTransmitted[${manager.totalTransmitted}]")
            manager.messageCallback!!.onMessage(text)
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        if (webSocket.equals(manager.activeWebsocket)) {
            // Binary frames are treated as gzip; the compressed size is counted, and the
            // decompressed text is passed on.
            manager.totalReceived += bytes.toByteArray().size

            val decompressed: String = CITSWebSocketManager.decompress(bytes.toByteArray())
            CITSLogger.logInfo(TAG, "Binary message received [decompressed $decompressed] | totalReceived[${manager.totalReceived}] | totalTransmitted[${manager.totalTransmitted}]")
            manager.messageCallback!!.onMessage(decompressed)
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        if (webSocket.equals(manager.activeWebsocket)) {
            manager.totalReceived += reason.toByteArray(Charsets.UTF_8).size

            // A clean close ends the failure streak and, unlike onFailure, schedules no reconnect.
            manager.subsequentFailedReconnects = 0

            CITSLogger.logInfo(TAG, "Websocket disconnected [code $code] [reason $reason] | totalReceived[${manager.totalReceived}] | totalTransmitted[${manager.totalTransmitted}]")
            manager.readyToSend = false

            manager.messageCallback!!.onDisconnected()
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        if (!webSocket.equals(manager.activeWebsocket)) return

        // response may be null, in which case Kotlin's toString gives "null" and that string's
        // length is counted.
        manager.totalReceived += response.toString().toByteArray(Charsets.UTF_8).size
        // Incremented before reconnectDelay is read. The first failure gives a count of 1 and a
        // delay of 5 to 14 s; the second gives 2 and a delay of 5 to 44 s.
        manager.subsequentFailedReconnects++

        CITSLogger.logError(TAG, "WebSocket connection failed: [throwable $t] [response $response] | totalReceived[${manager.totalReceived}] | totalTransmitted[${manager.totalTransmitted}]")
        manager.readyToSend = false

        manager.messageCallback!!.onDisconnected()

        val reconnectDelay = manager.reconnectDelay
        manager.retryHandler.postDelayed({ reconnectWebSocket(manager) }, reconnectDelay)
    }
}
