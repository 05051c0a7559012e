/*
 * Fetches remote JSON documents by url (ActionHandler kind 4): each fetch asks the provider for an
 * executor, adds the shared HEADERS and sets a ResponseHandler of this fetcher as the listener.
 * Only the members that caller uses.
 */
package ndrive;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public class RemoteFetcher {
    /** guess: no extra headers are named anywhere in the code. */
    public static final Map<String, String> HEADERS = Collections.emptyMap();

    public final Provider<RequestExecutor> executorProvider;

    public RemoteFetcher(Provider<RequestExecutor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    /** The same request as a RequestBuilder, for the executors that send those. */
    public static RequestBuilder toRequestBuilder(WebRequest request) {
        RequestBuilder builder = new RequestBuilder(request.url);
        if (builder.headers == null) {
            builder.headers = new java.util.LinkedHashMap<>();
        }
        builder.headers.putAll(request.headers);
        if (request.listener instanceof FileChunkWriter) {
            builder.listener = (FileChunkWriter) request.listener;
        }
        return builder;
    }

    /** The listener a fetch's request carries; it belongs to this fetcher. */
    public class ResponseHandler {
    }
}
