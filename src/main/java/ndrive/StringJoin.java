/*
 * Appends two strings to a builder and returns the builder's text.
 */
package ndrive;

public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
