/*
 * Value key made from a name, timestamp, level and item list. equals and hashCode read the same
 * four fields, so keys built from equal parts compare equal and share a hash.
 */
package ndrive;

import java.util.List;

public final class CacheKey extends KeyBase {
    public final transient String name;
    public final long timestamp;
    public final int level;
    public final List items;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) o;
        if (!SharedHelpers.equalObjects(this.name, other.name)) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        // Both levels are boxed and then unboxed again, so this is a plain int comparison.
        if (Integer.valueOf(this.level).intValue() != Integer.valueOf(other.level).intValue()) {
            return false;
        }
        if (!SharedHelpers.equalObjects(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts as name hash times 31, takes in the timestamp through hashLong, adds the
        // level hash and multiplies by 31, then adds the items hash.
        int hash = this.name.hashCode() * 31;
        int withTimestamp = SettingsSerializer.hashLong(this.timestamp, hash);
        int withLevel = (Integer.valueOf(this.level).hashCode() + withTimestamp) * 31;
        return this.items.hashCode() + withLevel;
    }

    public CacheKey(String name, long timestamp, int level, List items) {
        this.name = name;
        this.timestamp = timestamp;
        this.level = level;
        this.items = items;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
