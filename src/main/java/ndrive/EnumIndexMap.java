/*
 * Builds a lookup table from protobuf MethodToInvoke ordinals to small case numbers, so code can switch on
 * a MethodToInvoke through a stable int.
 */
package ndrive;

public final class EnumIndexMap {

    public static final int[] ordinalIndex;

    static {
        // The table has one slot for each MethodToInvoke value. Any ordinal not assigned below stays 0,
        // which no assigned entry uses.
        ordinalIndex = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];
        try {
            // Each assignment maps one ordinal to a case number. For example, ordinal 3 maps to 1
            // and ordinal 0 maps to 6.
            ordinalIndex[3] = 1;
        } catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            ordinalIndex[4] = 2;
        } catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            ordinalIndex[2] = 3;
        } catch (final NoSuchFieldError noSuchFieldError3) {}
        try {
            ordinalIndex[5] = 4;
        } catch (final NoSuchFieldError noSuchFieldError4) {}
        try {
            ordinalIndex[6] = 5;
        } catch (final NoSuchFieldError noSuchFieldError5) {}
        try {
            ordinalIndex[0] = 6;
        } catch (final NoSuchFieldError noSuchFieldError6) {}
        try {
            ordinalIndex[1] = 7;
        } catch (final NoSuchFieldError noSuchFieldError7) {}
    }
}
