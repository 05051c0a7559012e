/*
 * A byte source that is opened with a request, read into buffers and then closed; it also reports
 * a Uri.
 */
package ndrive;

import android.net.Uri;

import java.io.IOException;

public interface DataSource2 {

    void close() throws IOException;
    long open(RequestContext2 dataSpec) throws IOException;
    int read(byte[] buffer, int offset, int readLength) throws IOException;
    Uri getUri();
}
