/*
 * Joins texts: parts with a separator between them, or labels and numbers into one message.
 */
package ndrive;

public final class TextJoiner {

    private TextJoiner() {
    }

    /**
     * capacity is only the builder's initial size; the label is followed by the number.
     */
    public static String concat(int capacity, String label, int value) {
        return new StringBuilder(capacity).append(label).append(value).toString();
    }

    /**
     * For example ["a", "b"] with " / " gives "a / b"; an empty list gives "".
     */
    public static String join(Iterable<?> parts, String separator) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object part : parts) {
            if (!first) {
                builder.append(separator);
            }
            builder.append(part);
            first = false;
        }
        return builder.toString();
    }
}
