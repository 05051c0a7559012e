/*
 * HTTP exception whose message carries the response status code, for example "Response code: 404".
 * It also keeps the response headers.
 */
package ndrive;

import java.util.List;
import java.util.Map;

public final class HttpResponseException extends HttpException {
    public final Map<String, List<String>> headers;

    public HttpResponseException(int i, Map<String, List<String>> map, Request request) {
        super("Response code: " + i);
        this.headers = map;
    }
}
