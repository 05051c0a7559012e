/*
 * Helpers for building texts piece by piece, as the generated toString and message code does.
 */
package ndrive;

public final class TextBuilders {

    private TextBuilders() {
    }

    public static StringBuilder startWith(char first) {
        return new StringBuilder().append(first);
    }

    /**
     * Appends value, the closing character and the next label, in that order.
     */
    public static StringBuilder appendParts(StringBuilder builder, String value, char close, String next) {
        return builder.append(value).append(close).append(next);
    }
}
