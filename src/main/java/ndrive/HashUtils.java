/*
 * Helpers for hashCode and string building: combine adds a field's hash (0 for null) to the
 * running value and multiplies by the factor, combineLong does the same for a long, and join
 * builds "first + separator + second" in a builder of the given capacity.
 */
package ndrive;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(Object field, int hash, int factor) {
        return (hash + (field != null ? field.hashCode() : 0)) * factor;
    }

    public static int combineLong(long value, int hash) {
        return (hash + (int) (value ^ (value >>> 32))) * 31;
    }

    public static String join(int capacity, String first, String separator, String second) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        return builder.toString();
    }
}
