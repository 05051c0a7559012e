/*
 * Turns an ad response JSON object into a ready future holding its "ads" array, after first
 * queuing a ready future for the request info.
 */
package ndrive;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsResponseParser implements ViewMapper {
    public final AdLoader parser;
    public final AdRequestInfo request;

    public AdsResponseParser(AdLoader adLoader, AdRequestInfo adRequestInfo) {
        this.parser = adLoader;
        this.request = adRequestInfo;
    }

    @Override
    public final ResultFuture parse(Object obj) throws AdRequestException, JSONException {
        AdLoader loader = this.parser;
        AdRequestInfo requestInfo = this.request;
        JSONObject jSONObject = (JSONObject) obj;
        FutureQueue queue = loader.pendingQueue;
        ResultFuture future = FutureUtils.immediate(requestInfo);
        // The queue belongs to the loader, so it is locked; the request goes to the front even
        // when the response then fails.
        synchronized (queue) {
            queue.futures.addFirst(future);
        }
        // A missing or false "success" throws; getJSONObject and getJSONArray throw JSONException
        // if "json" or "ads" is absent.
        if (!jSONObject.optBoolean("success")) {
            throw new AdRequestException("process json failed");
        }
        return FutureUtils.immediate(jSONObject.getJSONObject("json").getJSONArray("ads"));
    }
}
