package ndrive;

import org.json.JSONObject;

public final class JsCallAction implements ViewMapper {
    public final String functionName;
    public final JSONObject args;
    public final JsCallCoordinator bridge;

    public JsCallAction(JsCallCoordinator bridge, String functionName, JSONObject args) {
        this.bridge = bridge;
        this.functionName = functionName;
        this.args = args;
    }

    @Override
    public final ExecutableFuture map(Object model) {
        JsCallCoordinator coordinator = this.bridge;
        String str = this.functionName;
        JSONObject jSONObject = this.args;
        JsEngine engine = (WebViewJsEngine) model;
        PendingCallRegistry registry = coordinator.pendingCalls;
        ExecutableFutureImpl executableFutureImpl = new ExecutableFutureImpl();

        RuntimeUtils utils = Services.instance.utils;
        String callId = RuntimeUtils.newCallId();
        registry.register(callId, new CallResultHandler(executableFutureImpl));
        try {
            JSONObject payload = new JSONObject();
            payload.put("", callId);
            payload.put("args", jSONObject);
            engine.call(str, payload);
        } catch (Exception e) {
            executableFutureImpl.setException(e);
        }
        return executableFutureImpl;
    }
}
