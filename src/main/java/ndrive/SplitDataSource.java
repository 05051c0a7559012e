/*
 * Serves one byte range from two sources joined at splitPoint: positions before the split come
 * from firstSource and positions from it onward come from secondSource. open cuts the requested
 * spec into up to two sub-specs and opens each one that is needed. read drains the first part and,
 * within the same call, continues into the second once the split is reached. bytesReadFromSecond
 * holds the absolute read position across both parts and is the state that links open and read.
 */
package ndrive;

import android.net.Uri;

import java.io.IOException;

public final class SplitDataSource implements DataSource {
    /**
     * Absolute stream position, not a count from the second source; it starts at the requested
     * position and grows by every byte read from either source.
     */
    public long bytesReadFromSecond;
    public final DataSource firstSource;
    public final long splitPoint;
    public final DataSource secondSource;
    public Uri uri;
    private boolean secondOpened;


    public SplitDataSource(final DataSource firstSource, final int splitPoint, final DataSource secondSource) {
        this.firstSource = firstSource;
        this.splitPoint = splitPoint;
        this.secondSource = secondSource;
    }

    @Override
    public long open(final DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        DataSpec firstDataSpec = null;
        if (dataSpec.position < splitPoint) {
            // A length of -1 means unbounded. Example: split 50, position 10, length 100 gives a
            // first spec of 40 bytes starting at 10.
            final long firstRemaining = (dataSpec.length != -1) ? Math.min(dataSpec.length, splitPoint - dataSpec.position) : splitPoint - dataSpec.position;
            firstDataSpec = new DataSpec(dataSpec.uri, dataSpec.position, firstRemaining);
        }
        DataSpec secondDataSpec = null;
        // The second source is needed when the range is unbounded or ends past the split; a range
        // that ends exactly at the split never opens it.
        if (dataSpec.length == -1 || dataSpec.position + dataSpec.length > splitPoint) {
            final long bytesRead = Math.max(splitPoint, dataSpec.position);
            // Continuing the example, 10 + 100 - 50 = 60 bytes starting at 50; an unbounded
            // request keeps -1.
            final long secondRemaining = (dataSpec.length != -1) ? Math.min(dataSpec.length, dataSpec.position + dataSpec.length - splitPoint) : -1;
            secondDataSpec = new DataSpec(dataSpec.uri, bytesRead, secondRemaining);
        }
        final long firstTotalLength = (firstDataSpec != null) ? firstSource.open(firstDataSpec) : 0;
        final long secondTotalLength = (secondDataSpec != null) ? secondSource.open(secondDataSpec) : 0;
        secondOpened = secondDataSpec != null;

        // Reset to the request start so that read picks the right source for the first byte.
        bytesReadFromSecond = dataSpec.position;

        // The combined length is unknown (-1) if either part reports an unknown length. A part
        // that was not opened counts as 0.
        return (firstTotalLength != -1 && secondTotalLength != -1) ? firstTotalLength + secondTotalLength : -1;
    }

    @Override
    public void close() throws IOException {
        // Both sources are closed, including one that open never used.
        firstSource.close();
        secondSource.close();
    }

    @Override
    public int read(final byte[] buffer, final int offset, final int readLength) throws IOException {
        int bytesRead = 0;
        if (bytesReadFromSecond < splitPoint) {
            // Caps the first read so it never crosses the split, for example at most 5 bytes when
            // the position is 45 and the split is 50.
            final int firstRemaining = (int) Math.min(readLength, splitPoint - bytesReadFromSecond);
            bytesRead = firstSource.read(buffer, offset, firstRemaining);
            bytesReadFromSecond += bytesRead;
        }
        // Re-checked after the first read, so a read that lands exactly on the split fills the
        // rest of the buffer from the second source in the same call.
        if (bytesReadFromSecond >= splitPoint) {
            if (!secondOpened) {
                return (bytesRead == 0 && readLength != 0) ? -1 : bytesRead;
            }
            final int secondRead = secondSource.read(buffer, offset + bytesRead, readLength - bytesRead);
            if (secondRead == -1) {
                return (bytesRead == 0) ? -1 : bytesRead;
            }
            bytesRead += secondRead;
            bytesReadFromSecond += secondRead;
        }
        return bytesRead;
    }

    @Override
    public Uri getUri() {
        return uri;
    }
}
