/*
 * Stream helpers: closing a stream, reader or file without letting a failure to close escape.
 */
package ndrive;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    private IoUtils() {
    }

    /** Closes the closeable when there is one, ignoring an IOException from closing. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do: the data was already written or read
        }
    }
}
