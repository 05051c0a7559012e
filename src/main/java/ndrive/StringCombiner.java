/*
 * Takes two strings and returns one string built from them.
 */
package ndrive;

public interface StringCombiner {
    String combine(String first, String second);

    /**
     * The text with every target replaced by the replacement, as the Yelp provider joins a
     * multi-line display address into one line ("\n" by ", ").
     */
    static String combine(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
