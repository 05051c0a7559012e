/*
 * Immutable set of five event-store settings, exposed through the AbstractEventStoreConfig getters
 * and given value-based equals, hashCode and toString. All fields are fixed in the constructor and
 * never change afterwards, and each getter returns its field unchanged.
 */
package ndrive;

/**
 * Value implementation of {@link AbstractEventStoreConfig}.
 */
public final class EventStoreConfig extends AbstractEventStoreConfig {

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;


    /**
     * Stores the arguments exactly as given. No range checks are made, so zero or negative sizes,
     * batch counts, timeouts and ages are kept as they are.
     */
    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize,
                     int criticalSectionEnterTimeoutMs, long eventCleanUpAge,
                     int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final long getMaxStorageSizeInBytes() {
        return maxStorageSizeInBytes;
    }

    @Override
    public final int getLoadBatchSize() {
        return loadBatchSize;
    }

    @Override
    public final int getCriticalSectionEnterTimeoutMs() {
        return criticalSectionEnterTimeoutMs;
    }

    @Override
    public final long getEventCleanUpAge() {
        return eventCleanUpAge;
    }

    @Override
    public final int getMaxBlobByteSizePerRow() {
        return maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        return "EventStoreConfig{" +
                "maxStorageSizeInBytes=" + maxStorageSizeInBytes +
                ", loadBatchSize=" + loadBatchSize +
                ", criticalSectionEnterTimeoutMs=" + criticalSectionEnterTimeoutMs +
                ", eventCleanUpAge=" + eventCleanUpAge +
                ", maxBlobByteSizePerRow=" + maxBlobByteSizePerRow +
                "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AbstractEventStoreConfig counts as a candidate, not only this class. The comparison
        // reads the other object through its getters, so its field layout does not matter.
        if (o instanceof AbstractEventStoreConfig) {
            AbstractEventStoreConfig q = (AbstractEventStoreConfig) o;
            return maxStorageSizeInBytes == q.getMaxStorageSizeInBytes()
                    && loadBatchSize == q.getLoadBatchSize()
                    && criticalSectionEnterTimeoutMs == q.getCriticalSectionEnterTimeoutMs()
                    && eventCleanUpAge == q.getEventCleanUpAge()
                    && maxBlobByteSizePerRow == q.getMaxBlobByteSizePerRow();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the five values in declaration order, multiplying by 1000003 before each XOR.
        // Long fields are folded to an int as the low half XOR the high half: 0x1_0000_0002 gives
        // 0x1_0000_0003, whose int cast is 3. The same five values are compared in equals, so the
        // two methods must change together.
        long l1 = maxStorageSizeInBytes;
        int h = 1;
        h *= 1000003;
        h ^= (int) (l1 ^ (l1 >>> 32));
        h *= 1000003;
        h ^= loadBatchSize;
        h *= 1000003;
        h ^= criticalSectionEnterTimeoutMs;
        h *= 1000003;
        long l2 = eventCleanUpAge;
        h ^= (int) (l2 ^ (l2 >>> 32));
        h *= 1000003;
        h ^= maxBlobByteSizePerRow;
        return h;
    }
}
