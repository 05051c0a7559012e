/*
 * Message helpers: a prefix followed by a value, or a builder started with a prefix.
 */
package ndrive;

public final class Texts {

    private Texts() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }
}
