/*
 * Writes the items of an array as one readable text, each in its string form, separated by ", ";
 * nested arrays are written the same way inside brackets. Used in error messages.
 */
package ndrive;

import java.util.Arrays;

public final class ArrayStrings {
    private ArrayStrings() {
    }

    public static String join(Object[] values) {
        if (values == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object value = values[i];
            if (value instanceof Object[]) {
                builder.append(Arrays.deepToString((Object[]) value));
            } else {
                builder.append(value);
            }
        }
        return builder.toString();
    }
}
