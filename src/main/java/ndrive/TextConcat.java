/*
 * Joins two texts into one message; capacity is only the builder's initial size.
 */
package ndrive;

public final class TextConcat {

    private TextConcat() {
    }

    public static String join(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }
}
