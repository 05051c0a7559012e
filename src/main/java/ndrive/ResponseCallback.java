/*
 * Receives the outcome of one HTTP call: the response, or the I/O failure that ended it.
 */
package ndrive;

import java.io.IOException;

import okhttp3.Response;

public interface ResponseCallback {
    void onResponse(Response response);

    void onFailure(IOException e);
}
