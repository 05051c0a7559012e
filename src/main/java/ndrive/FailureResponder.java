/*
 * What RetryInterceptor answers instead of a server reply when it gives up on a request (no
 * connection before a retry, the request cancelled, an error status not retried, or every attempt
 * failed): a failed response for that request whose message is the reason. It also tells the
 * interceptor whether the device has a connection.
 */
package ndrive;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FailureResponder {
    public final ConnectivityProvider connectivity;

    public FailureResponder(ConnectivityProvider connectivity) {
        this.connectivity = connectivity;
    }

    public final Response buildFailure(Request request, String reason) {
        // guess: 503 (service unavailable) as the failed status; any non-2xx reads as a failure to
        // the HTTP layer (BaseHttpApi.call).
        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(503)
                .message(reason)
                .body(ResponseBody.create(new byte[0], null))
                .build();
    }
}
