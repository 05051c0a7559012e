/*
 * What a data source is asked to read: the uri, the position of the first byte and how many bytes
 * (LENGTH_UNSET, -1, when the rest of the resource is wanted).
 */
package ndrive;

import android.net.Uri;

public final class DataSpec {
    public static final long LENGTH_UNSET = -1;

    public final Uri uri;
    public final long position;
    public final long length;

    public DataSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
