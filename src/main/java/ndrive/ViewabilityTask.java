/*
 * Background task that turns its JSON into a string and, on the main thread, sends that string to
 * matching ad sessions before passing the result on to the parent class.
 */
package ndrive;

import java.util.HashSet;

import org.json.JSONObject;

public final class ViewabilityTask extends KeyedJsonRecord {

    public ViewabilityTask(TaskWithCallback.Request
                                    request, HashSet<String> keys, JSONObject jsonObject, long j) {
        super(request, keys, jsonObject, j);
    }

    @Override
    public final void deliverResult(String script) {
        // With no registry, nothing is sent and the result goes only to the parent class.
        AdSessionRegistry registry = AdSessionRegistry.instance;
        if (registry != null) {
            for (AdSessionEntry entry : registry.sessions()) {
                if (this.keys.contains(entry.sessionId)) {
                    AdSessionStatePublisher publisher = entry.publisher;
                    // The script is sent only when this task is not older than the publisher's
                    // last state change and the publisher is not already in state 3.
                    if (timestamp >= publisher.lastStateChange && publisher.state != 3) {
                        // State 3 is set before invoking the bridge, so the same publisher is
                        // skipped by later deliveries until its state changes.
                        publisher.state = 3;
                        ScriptBridge.INSTANCE.invoke(publisher.getWebView(), "setNativeViewHierarchy", script);
                    }
                }
            }
        }
        super.deliverResult(script);
    }

    @Override
    public final void onPostExecute(Object script) {
        deliverResult((String) script);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Runs off the main thread. The serialized JSON becomes the argument that onPostExecute
        // passes to deliverResult.
        return json.toString();
    }
}
