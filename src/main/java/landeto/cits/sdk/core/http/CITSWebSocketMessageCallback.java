package landeto.cits.sdk.core.http;

import java.io.IOException;

import org.json.JSONException;

/**
 * Interface for handling WebSocket connection lifecycle events and message reception.
 */
public interface CITSWebSocketMessageCallback {

    /**
     * Called when the WebSocket connection is successfully connected.
     */
    void onConnected() throws JSONException;

    /**
     * Called when the WebSocket connection is disconnected.
     */
    void onDisconnected();

    /**
     * Called when a new message is received from the WebSocket server.
     *
     * @param text The content of the received message.
     */
    void onMessage(String text) throws IOException;
}
