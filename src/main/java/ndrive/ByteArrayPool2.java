/*
 * Keeps returned byte arrays for reuse in two lists that always hold the same arrays. One list is
 * in insertion order for eviction, and the other is sorted by COMPARATOR for best-fit lookup. The
 * total pooled size is kept at or below sizeLimit of 4096 bytes by dropping the oldest arrays. All
 * public methods synchronize on the pool.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Collections;

/** Byte array pool used to reduce the total amount of temporary allocations by reusing buffers. */
public final class ByteArrayPool2 {

    public static final MixedComparator COMPARATOR = new MixedComparator(0);
    /** The buffers sorted from oldest to most recently used. */
    public final ArrayList<byte[]> byArrival = new ArrayList<>();
    /** The buffers sorted from smallest to largest. */
    public final ArrayList<byte[]> bySize = new ArrayList<>(64);
    /** Number of pooled bytes. */
    public int currentSize = 0;
    /** Maximum pooled bytes. */
    public final int sizeLimit;

    public ByteArrayPool2() {
        this.sizeLimit = 4096;
    }

    /**
     * Stores a buffer in the pool.
     * May discard old holders
     *
     * @param holder Buffer to be stored in this pool.
     */
    public synchronized void put(byte[] holder) {
        if(holder == null || holder.length > sizeLimit){
            return;
        }
        byArrival.add(holder);
        // binarySearch returns -(insertion point) - 1 when no equal element exists, and converting
        // it keeps bySize sorted. For example, -3 becomes insertion index 2.
        int searchValueIndex = Collections.binarySearch(bySize, holder, COMPARATOR);
        if (searchValueIndex < 0) {
            searchValueIndex = -searchValueIndex - 1;
        }
        bySize.add(searchValueIndex, holder);
        currentSize += holder.length;
        // For example, with 3000 bytes pooled, putting a 2000-byte array gives 5000, so trim
        // removes the oldest arrays until the total is at most 4096.
        trim();
    }

    /**
     * Retrieves a buffer of at least requested {@code amount} size.
     * May (or not) return a previously allocated buffer
     *
     * @param amount The minimum size of the returned buffer.
     * @return The returned buffer.
     */
    public synchronized byte[] get(int amount) {
        // Scanning the sorted list returns the smallest pooled array that is at least amount long,
        // which may be longer than requested. When none fits, a new array of exactly amount bytes
        // is created and not counted in the pool.
        for (int i = 0; i < bySize.size(); i++) {
            byte[] holder = bySize.get(i);
            if (holder.length >= amount) {
                currentSize -= holder.length;
                bySize.remove(i);
                byArrival.remove(holder);
                return holder;
            }
        }
        return new byte[amount];
    }

    /**
     * Shrinks the pool by discarding old values if needed
     */
    public synchronized void trim() {
        while (currentSize > sizeLimit) {
            byte[] holder = byArrival.remove(0);
            bySize.remove(holder);
            currentSize -= holder.length;
        }
    }

}
