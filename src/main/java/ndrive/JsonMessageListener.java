/*
 * Listener that takes a message type with its JSON payload, answers with a boolean, and exposes an
 * Executor.
 */
package ndrive;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface JsonMessageListener {
    Executor getExecutor();

    boolean onMessage(String type, JSONObject payload);
}
