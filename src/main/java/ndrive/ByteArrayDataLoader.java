/*
 * Loads a whole chunk into a byte array that grows in 16384-byte steps, reusing any array passed
 * in. cancelLoad can stop the loop from another thread through the volatile flag.
 */
package ndrive;

import androidx.media2.exoplayer.external.Format;

import java.io.IOException;
import java.util.Arrays;

public abstract class ByteArrayDataLoader extends DataChunk {

    public byte[] data;
    public volatile boolean loadCanceled;

    public ByteArrayDataLoader(DataSource2 dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, byte[] data) {
        super(dataSource, dataSpec, 3, trackFormat, trackSelectionReason, trackSelectionData, -9223372036854775807L, -9223372036854775807L);
        this.data = data;
    }

    @Override
    public final void cancelLoad() {
        loadCanceled = true;
    }

    @Override
    public final void load() throws IOException {
        int totalBytesRead = 0;
        int bytesRead = 0;
        try {
            dataSource.open(dataSpec);
            // At least 16384 bytes are free before every read. For a 40000-byte source read in
            // full blocks, the array grows to 16384, 32768, 49152 and then 65536 before read
            // returns -1, and the kept copy is 40000 bytes.
            while (bytesRead != -1 && !loadCanceled) {
                if (data == null) {
                    data = new byte[16384];
                } else if (data.length < totalBytesRead + 16384) {
                    data = Arrays.copyOf(data, data.length + 16384);
                }
                bytesRead = dataSource.read(data, totalBytesRead, 16384);
                if (bytesRead != -1) {
                    totalBytesRead += bytesRead;
                }
            }
            // Only a load that was not cancelled publishes its data, and the cast requires this
            // object to be a ByteChunkSource.ResultChunk. The source is closed either way.
            if (!loadCanceled) {
                ((ByteChunkSource.ResultChunk) this).loadedData = Arrays.copyOf(data, totalBytesRead);
            }
        } finally {
            Util.closeQuietly(dataSource);
        }
    }
}
