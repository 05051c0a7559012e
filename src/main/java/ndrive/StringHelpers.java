/*
 * String helpers: start a builder with three parts, and replace every occurrence of a text.
 */
package ndrive;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static StringBuilder builderOf(String first, Object middle, String last) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(middle);
        builder.append(last);
        return builder;
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
