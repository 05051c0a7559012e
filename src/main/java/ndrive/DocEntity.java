/*
 * A record kept through the state DAOs (a StateBase) that names its entity type and the timestamp
 * it reports (CacheEntryRecord is one).
 */
package ndrive;

public abstract class DocEntity implements StateBase {
    public abstract EntityType getType();

    public abstract long getTimestamp();
}
