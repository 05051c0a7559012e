/*
 * Wraps another JsonApi so every forwarded request first carries the session's authentication
 * token, the app UID header and a retry policy. Each of the six calls runs addAuthHeaders and then
 * passes the same request object to delegate, even describeError. On a 401 response the policy
 * invalidates and refreshes the session token before allowing one retry.
 */
package ndrive;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AuthenticatedRequestDecorator implements ReceiverListener {

    public final JsonApi delegate;
    public final SettingsStore session;
    /** The wrapped API under the name the download queue's file requests fetch through (after addAuthHeaders). */
    public final JsonApi dataSource;

    public AuthenticatedRequestDecorator(final JsonApi delegate, final SettingsStore session) {
        this.delegate = delegate;
        this.session = session;
        this.dataSource = delegate;
    }

    @Override
    public final ResultStream<JSONObject> getJsonObject(final RequestBuilder request) {
        addAuthHeaders(request);
        return delegate.getJsonObject(request);
    }

    @Override
    public final ResultStream<JSONArray> getJsonArray(final RequestBuilder request) {
        addAuthHeaders(request);
        return delegate.getJsonArray(request);
    }

    @Override
    public final ResultStream<RemoteDataSource.LoadResult> observe(final RequestBuilder request) {
        addAuthHeaders(request);
        return delegate.observe(request);
    }

    @Override
    public final RemoteDataSource.LoadResult fetch(final RequestBuilder request) {
        addAuthHeaders(request);
        return delegate.fetch(request);
    }

    @Override
    public final String describeError(final RequestBuilder request) {
        addAuthHeaders(request);
        return delegate.describeError(request);
    }

    @Override
    public final ResultStream<String> observeMessage(final RequestBuilder request) {
        addAuthHeaders(request);
        return delegate.observeMessage(request);
    }

    @Override
    public final ResultStream<RemoteDataSource.LoadResult> execute(final RequestBuilder request) {
        addAuthHeaders(request);
        return delegate.execute(request);
    }

    @Override
    public final ResultStream<RemoteDataSource.LoadResult> search(final RequestBuilder request) {
        addAuthHeaders(request);
        return delegate.search(request);
    }

    /**
     * Mutates the request in place. An existing callback is kept, and existing params are kept and
     * extended, so a caller's own values for these two headers are overwritten. Running it twice
     * on one request just rewrites the same two headers.
     */
    public final void addAuthHeaders(final RequestBuilder request) {
        if (request.callback == null) {
            request.callback = new UnauthorizedRetryPolicy();
        }

        Map<String, String> headers = request.params != null ? request.params : new HashMap<>();
        headers.put("X-Authentication", session.getToken());
        headers.put("X-APP-UID", session.getId());
        request.params = headers;
    }

    /**
     * Keeps retryCount per request, because a new policy is made for each request that has no
     * callback.
     */
    public final class UnauthorizedRetryPolicy extends DownloadCallback {

        public int retryCount = 0;

        @Override
        public final boolean shouldRetry(final int code) {
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // Counted before the refresh. The first 401 gives retryCount 1 and allows a retry;
                // a second 401 on the same request gives 2 and no retry, though the token is still
                // refreshed.
                retryCount++;

                session.clear();

                try {
                    // Blocks the calling thread until the refresh finishes. Any failure falls to
                    // the catch and the method returns false.
                    BlockingUtils.await(session.refreshToken());
                    return retryCount <= 1;
                } catch (Throwable t) {
                    // a failed token refresh means the request is not retried
                }
            }
            return false;
        }
    }

}
