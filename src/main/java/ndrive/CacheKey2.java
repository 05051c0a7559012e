/*
 * Key built from two ints and a tag string. equals and hashCode both use all three fields, so
 * equal keys always hash alike.
 */
package ndrive;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey2 {
    /**
     * transient only affects Java serialization. The tag still counts in equals and hashCode.
     */
    public final transient String tag;
    public final int major;
    public final int minor;

    public CacheKey2(final int major, final String tag, final int minor) {
        this.major = major;
        this.tag = tag;
        this.minor = minor;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheKey2)) {
            return false;
        }
        final CacheKey2 cacheKey2 = (CacheKey2)o;
        return this.major == cacheKey2.major && Intrinsics.areEqual(this.tag, cacheKey2.tag) && this.minor == cacheKey2.minor;
    }

    @Override
    public final int hashCode() {
        // major is multiplied by 31 before it is combined with the tag, and minor is added last.
        return SettingsSerializer.hashString(this.tag, this.major * 31) + this.minor;
    }

    @Override
    public final String toString() {
        // This returns Object's identity string, not the field values.
        return super.toString();
    }
}
