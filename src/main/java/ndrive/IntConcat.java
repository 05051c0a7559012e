/*
 * Joins a label and a number into one message; the same as TextJoiner.concat.
 */
package ndrive;

public final class IntConcat {

    private IntConcat() {
    }

    public static String join(int capacity, String label, int value) {
        return TextJoiner.concat(capacity, label, value);
    }
}
