/*
 * Runtime exception whose message is "HTTP " followed by the raw status code and message, for
 * example "HTTP 404 Not Found". A null response throws NullPointerException with "response ==
 * null".
 */
package ndrive;

import java.util.Objects;

public class HttpException2 extends RuntimeException {
    public HttpException2(retrofit2.Response<?> response) {
        super("HTTP " + Objects.requireNonNull(response, "response == null").raw().code() + " " + response.raw().message());
        okhttp3.Response raw = response.raw();
        int code = raw.code();
        String message = raw.message();
    }
}
