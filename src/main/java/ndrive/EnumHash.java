/*
 * Hash of an enum value that the code carries as its int code (0 for none): the code itself, so
 * the hash stays the same from one run to the next.
 */
package ndrive;

public final class EnumHash {
    private EnumHash() {
    }

    public static int of(int code) {
        return Integer.hashCode(code);
    }
}
