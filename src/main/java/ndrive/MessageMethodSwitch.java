/*
 * Lookup table from LiteMessage.Method ordinals to switch labels, sized to the number of methods.
 * Ordinals that are not assigned keep the default 0.
 */
package ndrive;

public final class MessageMethodSwitch {
    // Maps message method ordinals to switch case labels.
    public static final int[] ordinalMap = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each entry has its own try, so a NoSuchFieldError on one leaves the rest in place.
        // Ordinals 3, 4, 2, 5, 6, 0 and 1 map to labels 1 to 7 in that order.
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
