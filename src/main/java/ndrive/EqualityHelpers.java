/*
 * Field equality under the name CacheEntryRecord compares by; the check is SharedHelpers'.
 */
package ndrive;

public final class EqualityHelpers {
    private EqualityHelpers() {
    }

    public static boolean equalObjects(Object first, Object second) {
        return SharedHelpers.equalObjects(first, second);
    }
}
