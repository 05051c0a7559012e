/*
 * String building shorthands: a builder started with some text, and plain concatenation of two or
 * three values (null prints as "null").
 */
package ndrive;

public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
