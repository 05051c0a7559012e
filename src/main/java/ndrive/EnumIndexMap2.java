/*
 * Lookup table indexed by the position of each protobuf MethodToInvoke value and filled once when
 * the class loads: positions 3, 4, 2, 5, 6, 0 and 1 map to 1 through 7, and every other position
 * stays 0.
 */
package ndrive;

public final class EnumIndexMap2 {
    /**
     * The length comes from MethodToInvoke.values(), so the fixed writes up to index 6 need at least seven
     * values.
     */
    public static final int[] ORDINALS = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        try {
            ORDINALS[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINALS[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINALS[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINALS[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINALS[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINALS[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINALS[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
