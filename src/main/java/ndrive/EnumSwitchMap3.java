/*
 * Table with one slot per message method kind, filled once at class load. A switch looks up a
 * kind's ordinal here to get its case label; e.g. ordinals[3] gives 1.
 */
package ndrive;

// Maps message method kinds to the case labels used by switch statements.
public final class EnumSwitchMap3 {
    public static final int[] ordinals = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each store is guarded separately, so a failing one does not stop the rest.
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e1) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e1) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e1) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e1) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e1) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e1) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e1) {
        }
    }
}
