/*
 * Sends a request through the helper using the callback's key, with a status callback that wraps
 * the responder. Nothing is sent when the handler is disabled or the key is null. A
 * RuntimeException from the request goes to the responder's fail method instead of propagating.
 */
package ndrive;

public final class RequestDispatcher extends BaseHandler {
    public final RequestHandler handler;
    public final Callback2 callback;

    @Override
    public final void handleRequest(Object client, Object result) {
        CamelCaseHelper helper = (CamelCaseHelper) client;
        Responder responder = (Responder) result;
        if (enabled) {
            LocationStatusCallback statusCallback = new LocationStatusCallback(responder);
            try {
                Callback2.Key key = callback.key;
                if (key != null) {
                    helper.request(key, statusCallback);
                    return;
                }
            } catch (RuntimeException e) {
                responder.fail(e);
            }
        }
    }

    public RequestDispatcher(RequestHandler handler, Callback2 callback) {
        super();
        this.handler = handler;
        this.callback = callback;
    }
}
