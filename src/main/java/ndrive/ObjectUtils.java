/*
 * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise equals
 * decides.
 */
package ndrive;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
