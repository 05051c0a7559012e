/*
 * Lookup table from a protobuf GeneratedMessageLite.MethodToInvoke index to a case number from 1 to 7, with 0 for any index
 * left unassigned. It is sized from MethodToInvoke.values(), so every method has a slot.
 */
package ndrive;

public final class SwitchOrdinalMap {
    public static final int[] ordinalMap = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        try {
            // Indexes up to 6 are written, so at least seven kinds are required or class
            // initialization fails.
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
            // No-op
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
            // No-op
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
            // No-op
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
            // No-op
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
            // No-op
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
            // No-op
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
            // No-op
        }
    }
}
