/*
 * Small string helpers: joining a message around a number, starting a builder, and testing for
 * non-empty text.
 */
package ndrive;

public final class TextUtil {

    private TextUtil() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    /**
     * True for a text of at least one character; null and "" have none.
     */
    public static boolean hasText(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
