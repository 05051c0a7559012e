/*
 * Reads a connection's response body: the normal stream when getInputStream succeeds, otherwise
 * the error stream, which HttpURLConnection may return as null. close closes the stream first and
 * then disconnects the connection.
 */
package ndrive;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpBodyStream extends FilterInputStream {
    public final HttpURLConnection connection;

    public HttpBodyStream(HttpURLConnection connection) throws IOException {
        super(openStream(connection));
        this.connection = connection;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        connection.disconnect();
    }

    private static InputStream openStream(HttpURLConnection connection) {
        try {
            return connection.getInputStream();
        } catch (IOException e) {
            InputStream error = connection.getErrorStream();
            return error != null ? error : new ByteArrayInputStream(new byte[0]);
        }
    }
}
