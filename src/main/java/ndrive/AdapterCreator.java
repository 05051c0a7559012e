package ndrive;

import org.json.JSONObject;

public interface AdapterCreator<AdapterT, ListenerT extends AdapterListener> {
    AdapterRegistration<AdapterT, ListenerT> createAdapter(String str, JSONObject jSONObject) throws WrappedException2;
}
