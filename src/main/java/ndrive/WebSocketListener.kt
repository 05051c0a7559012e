/*
 * Base class for web socket event callbacks. Every handler is an empty default, so subclasses
 * override only the events they care about. The Throws annotations declare the listed checked
 * exceptions to Java callers, which lets overrides raise them.
 */
package ndrive

import java.io.IOException

import okhttp3.Response as Response2
import okhttp3.WebSocket as WebSocketConnection
import okio.ByteString

import org.json.JSONException

abstract class WebSocketListener {
    @Throws(IOException::class)
    open fun onMessage(webSocket: WebSocketConnection, bytes: ByteString) {
    }

    @Throws(IOException::class, JSONException::class)
    open fun onMessage(webSocket: WebSocketConnection, text: String) {
    }

    @Throws(JSONException::class)
    open fun onOpen(webSocket: WebSocketConnection, response: Response2?) {
    }

    open fun onFailure(webSocket: WebSocketConnection, t: Throwable, response: Response2?) {
    }

    open fun onClosing(webSocket: WebSocketConnection, code: Int, reason: String) {
    }

    open fun onClosed(webSocket: WebSocketConnection, code: Int, reason: String) {
    }
}
