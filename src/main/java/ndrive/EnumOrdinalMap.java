/*
 * A lookup table from the position of a protobuf MethodToInvoke value to a small case number, sized to the
 * count of those values. Listed positions map to 1 through 7; for example, position 3 gives 1 and
 * position 0 gives 6. Unlisted slots stay 0.
 */
package ndrive;

public final class EnumOrdinalMap {
    public static final int[] ORDINAL_MAP;

    static {
        ORDINAL_MAP = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];
        try {
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
