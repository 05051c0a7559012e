/*
 * Result of an HttpGetRequest: the HTTP status code and the response body read as text, or null
 * when the connection gave no body stream.
 */
package ndrive;

public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
