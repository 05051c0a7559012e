/*
 * Stores released allocations of 65536-byte blocks in a growable array so they can be reused, and
 * trim drops stored entries beyond what targetBytes allows.
 */
package ndrive;

import com.google.common.base.Preconditions;

import java.util.Arrays;

public final class ByteArrayPool {

    public Allocation[] pool = new Allocation[100];
    public int pooledCount = 0;
    public final Allocation[] singleSlot = new Allocation[1];
    public int targetBytes;
    public int outstandingCount;


    public final synchronized void release (Allocation element) {
        Allocation[] aa = singleSlot;
        aa[0] = element;
        releaseAll(aa);
    }

    public final synchronized void releaseAll (Allocation[] elements) {
       int needed = pooledCount + elements.length;
       if (needed >= pool.length) {
           // Capacity doubles, or grows to exactly the needed count if that is larger.
           pool = Arrays.copyOf(pool, Math.max((pool.length << 1), (pooledCount + elements.length)));
       }

        for (Allocation segment : elements) {
            byte[] data = segment.data;
            Preconditions.checkArgument(data == null || data.length == 65536);
            pool[pooledCount++] = segment;
        }

        outstandingCount -= elements.length;
        notifyAll();
    }

    public final synchronized void trim () {
        // Rounds targetBytes up to whole 65536-byte blocks and subtracts the blocks still handed
        // out; 200000 bytes with 1 outstanding gives 4 − 1 = 3 kept.
        int targetPooledCount = Math.max(0, (targetBytes + 65536 - 1) / 65536 - outstandingCount);
        if (targetPooledCount >= pooledCount) { return; }
        Arrays.fill(pool, targetPooledCount, pooledCount, null);
        pooledCount = targetPooledCount;
    }

}
