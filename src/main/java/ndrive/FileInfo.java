/*
 * How much an offer downloads: the size in bytes of its files. Store rows show it as the offer's
 * size, in preference to the size the store listing gives. Compared by value.
 */
package ndrive;

import java.io.Serializable;

public class FileInfo implements Serializable {
    public final long size;

    public FileInfo(long size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FileInfo && ((FileInfo) other).size == size;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(size);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(size=" + size + ")";
    }
}
