/*
 * A byte source: opened with a DataSpec (open returns the length it will give, or -1 when unknown),
 * read into buffers, then closed; it reports the Uri it reads from. DataSource2 is the full
 * variant that also takes transfer listeners and reports response headers.
 */
package ndrive;

import android.net.Uri;

import java.io.IOException;

public interface DataSource {
    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int readLength) throws IOException;

    void close() throws IOException;

    Uri getUri();
}
