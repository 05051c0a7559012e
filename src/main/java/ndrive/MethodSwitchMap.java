/*
 * Fills a table once, at class load. The table is sized to the number of LiteMessage.Operation
 * values, and each assigned index holds a switch case number from 1 to 7.
 */
package ndrive;

/**
 * Maps operation ordinals to the case numbers of a switch.
 */
public final class MethodSwitchMap {
    /**
     * Indices not assigned in the static block keep 0, which is not one of the case numbers used.
     */
    public static final int[] switchMap = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each store sits in its own try, so a NoSuchFieldError on one leaves the others in place.
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
