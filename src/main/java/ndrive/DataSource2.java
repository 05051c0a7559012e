/*
 * A byte source that is opened with a request, read into buffers and then closed; it also reports
 * a Uri.
 *
 * Contract for a byte source. open takes a spec and returns a length, read fills a buffer range,
 * and close can fail with any of several source-specific exceptions.
 */
package ndrive;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface DataSource2 extends DataSource {

    public interface DataSourceFactory {
        DataSource2 create();
    }

    void addTransferListener(TransferListener transferObserver);

    void close() throws IOException;
    long open(DataSpec dataSpec) throws IOException;
    int read(byte[] buffer, int offset, int readLength) throws IOException;
    Uri getUri();

    Map<String, List<String>> getResponseHeaders();
}
