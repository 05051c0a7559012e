/*
 * Mutable holder for the settings of one network request. It is created with a URL and then filled
 * in field by field; only interceptors has a chaining method.
 */
package ndrive;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public final class RequestBuilder {
    public File cacheFile;
    public CancelToken body;
    /** The Content-Type of the body sent (for example application/json); null sends none. */
    public String contentType;
    public boolean cached;
    public DownloadCallback callback;
    public File outputFile;
    public Map<String, String> params;
    public final ArrayList interceptors;
    public LoadRequest.Listener options;
    public int priority;
    public int retryCount;
    public int timeoutMs;
    public Map<String, String> headers;
    public String method;
    public String tag;
    public String url;
    /** Form fields sent URL-encoded as the body (the impression tracker's); null sends none. */
    public Map<String, String> formFields;
    public FileChunkWriter listener;

    public RequestBuilder(String url) {
        this.cached = false;
        this.priority = 1;
        this.retryCount = 1;
        // Defaults are no caching, priority 1, one retry and a 400 ms timeout; every other field
        // starts as null.
        this.timeoutMs = 400;
        this.url = null;
        this.headers = null;
        this.method = null;
        this.cacheFile = null;
        this.tag = null;
        this.outputFile = null;
        this.callback = null;
        this.params = null;
        this.body = null;
        this.listener = null;
        this.options = null;
        this.interceptors = new ArrayList();
        // url is reset to null above and assigned the argument last, so a null argument leaves it
        // null.
        this.url = url;
    }

    /**
     * Interceptors are kept in the order they are added, duplicates included, and the builder is
     * returned so calls can be chained.
     */
    public final RequestBuilder addInterceptor(Interceptor interceptor) {
        this.interceptors.add(interceptor);
        return this;
    }

    /** addInterceptor under the name the Yelp search request (SwitchFunction3) sets its source interceptor by. */
    public final RequestBuilder setRequestType(Interceptor interceptor) {
        return addInterceptor(interceptor);
    }

}
