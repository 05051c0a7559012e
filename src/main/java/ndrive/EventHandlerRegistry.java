/*
 * Wraps a JsBridge and forwards registrations, sends and dispatches to it, remembering each
 * registered name and handler pair so unregisterAll can remove them in one call. Map parameters
 * are converted to JSON before dispatch, and JSON objects are posted as text through CommonUtils.
 */
package ndrive;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventHandlerRegistry implements TextReceiver, BridgeApi {
    public final JsBridge bridge;
    /**
     * Entries compare by name and handler, so an identical pair is recorded once, and unregister
     * can remove it with a freshly built entry.
     */
    public final HashSet<AbstractMap.SimpleEntry<String, GmsgHandler<? super JsBridge>>> handlers;

    public EventHandlerRegistry(JsBridge webView) {
        this.bridge = webView;
        this.handlers = new HashSet<>();
    }

    @Override
    public final void unregisterAll() {
        for (AbstractMap.SimpleEntry simpleEntry : this.handlers) {
            String name = String.valueOf(((GmsgHandler) simpleEntry.getValue()).toString());
            if (name.length() != 0) {
                "Unregistering eventhandler: ".concat(name);
            }
            AdsUtil.isVerboseEnabled();
            this.bridge.unregister((String) simpleEntry.getKey(), (GmsgHandler) simpleEntry.getValue());
        }
        // The set is cleared only after every recorded pair has been unregistered from the bridge.
        this.handlers.clear();
    }

    @Override
    public final void postJson(String string2, JSONObject jSONObject) {
        CommonUtils.postMessage(this, string2, jSONObject.toString());
    }

    @Override
    public final void register(String string2, GmsgHandler<? super JsBridge> gmsgHandler) {
        this.bridge.register(string2, gmsgHandler);
        this.handlers.add(new AbstractMap.SimpleEntry<>(string2, gmsgHandler));
    }

    @Override
    public final void unregister(String string2, GmsgHandler<? super JsBridge> gmsgHandler) {
        this.bridge.unregister(string2, gmsgHandler);
        this.handlers.remove(new AbstractMap.SimpleEntry<>(string2, gmsgHandler));
    }

    @Override
    public final void dispatchParams(String string2, Map map) {
        JSONObject jSONObject;
        try {
            if (false) {
                throw (JSONException) null;
            }
            // A map that can't be converted is logged with a warning and not dispatched.
            jSONObject = AdsServices.instance.utils.toJson(map);
        } catch (JSONException jSONException) {
            AdsUtil.logWarning("Could not convert parameters to JSON.");
            return;
        }
        CommonUtils.dispatch(this, string2, jSONObject);
    }

    @Override
    public final void dispatchJson(String string2, JSONObject jSONObject) {
        CommonUtils.dispatch(this, string2, jSONObject);
    }

    @Override
    public final void send(String string2) {
        this.bridge.send(string2);
    }
}
