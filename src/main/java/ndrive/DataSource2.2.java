/*
 * Contract for a byte source. open takes a spec and returns a length, read fills a buffer range,
 * and close can fail with any of several source-specific exceptions.
 */
package ndrive;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface DataSource2 {

    public interface DataSourceFactory {
        DataSource2 create();
    }

    void addTransferListener(TransferObserver transferObserver);

    void close() throws HttpSourceException, ContentSource.ContentSourceException, RawResourceSource.RawResourceException, FileSource.FileSourceException, AssetSource.AssetSourceException;

    Map<String, List<String>> getResponseHeaders();

    Uri getUri();

    long open(SourceSpec sourceSpec);

    int read(byte[] bArr, int i, int i2) throws IOException;
}
