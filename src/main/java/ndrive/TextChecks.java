/*
 * Tests for non-empty text: each is true for a text of at least one character, false for null or
 * "".
 */
package ndrive;

public final class TextChecks {

    private TextChecks() {
    }

    public static boolean isPresent(CharSequence text) {
        return text != null && text.length() > 0;
    }

    public static boolean hasContent(CharSequence text) {
        return text != null && text.length() > 0;
    }

    public static boolean hasText(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
