/*
 * Loads data in chunks; each chunk is handed over as an open stream together with the number of
 * bytes to take from it.
 */
package ndrive;

import java.io.IOException;
import java.io.InputStream;

public interface ChunkedLoader {

    /** Takes length bytes of one chunk from the stream. */
    interface StreamConsumer {
        void readInto(InputStream stream, int length) throws IOException;
    }
}
