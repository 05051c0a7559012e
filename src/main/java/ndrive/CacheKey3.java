/*
 * Value key whose equality covers all four fields, with a hash built from them in a fixed order.
 */
package ndrive;

/**
 * Key made of a string, a time value and two integers.
 */
public final class CacheKey3 extends KeyedItem {

    /**
     * transient excludes key from Java serialization, yet key still takes part in equals, hashCode
     * and getKey.
     */
    public final transient String key;
    public final long time;
    public final int index;
    public final int kind;

    public CacheKey3(final String key, final long time, final int index, final int kind) {
        this.key = key;
        this.time = time;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey3)) {
            return false;
        }
        final CacheKey3 other = (CacheKey3) obj;
        if (!ObjectUtils.areEqual(key, other.key)) {
            return false;
        }
        if (time != other.time) {
            return false;
        }
        if (index != other.index) {
            return false;
        }
        return kind == other.kind;
    }

    @Override
    public int hashCode() {
        // The hash folds each field into a running result. It takes the key's hash times 31, mixes
        // in time with HashUtils.combineLong, adds index and multiplies by 31, then adds kind's
        // hash. Keys that are equal therefore hash equally. key must be non-null here, even though
        // equals accepts null.
        int result = key.hashCode() * 31;
        result = HashUtils.combineLong(time, result);
        result = (index + result) * 31;
        return Integer.valueOf(kind).hashCode() + result;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
