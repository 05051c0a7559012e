/*
 * Builds strings by appending parts in order; each part is written with String.valueOf, so a null
 * part reads "null". The StringBuilder form appends to the given builder before returning its text.
 */
package ndrive;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        return concat(new StringBuilder(), parts);
    }

    public static String concat(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
