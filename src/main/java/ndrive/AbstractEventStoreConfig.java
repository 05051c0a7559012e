/*
 * Limits of the event store: its largest size on disk, how many events one load reads, how long to
 * wait to enter a critical section, the age after which events are cleaned up and the largest blob
 * kept in one row. EventStoreConfig holds a fixed set of these values.
 */
package ndrive;

public abstract class AbstractEventStoreConfig {
    public abstract long getMaxStorageSizeInBytes();

    public abstract int getLoadBatchSize();

    public abstract int getCriticalSectionEnterTimeoutMs();

    public abstract long getEventCleanUpAge();

    public abstract int getMaxBlobByteSizePerRow();
}
