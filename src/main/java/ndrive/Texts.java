/*
 * Message helpers: a builder started with a prefix.
 */
package ndrive;

public final class Texts {

    private Texts() {
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }
}
