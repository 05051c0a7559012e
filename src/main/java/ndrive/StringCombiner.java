/*
 * Takes two strings and returns one string built from them.
 */
package ndrive;

public interface StringCombiner {
    String combine(String first, String second);
}
