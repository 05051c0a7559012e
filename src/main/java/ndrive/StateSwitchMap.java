/*
 * Two tables, filled once when the class loads. Each has one slot per constant and holds a case
 * label at that constant's ordinal, with 0 for constants no switch names; e.g.
 * $SwitchMap$ndrive$SwitchState[3] is 1.
 */
package ndrive;

// Maps enum ordinals to the case labels used by switch statements.
public final class StateSwitchMap {
    public static final int[] $SwitchMap$ndrive$SwitchState = new int[SwitchState.values().length];
    public static final int[] modeOrdinals;

    static {
        // Each store is guarded on its own, so one failing entry leaves the others set.
        try {
            $SwitchMap$ndrive$SwitchState[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ndrive$SwitchState[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ndrive$SwitchState[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ndrive$SwitchState[1] = 4;
        } catch (NoSuchFieldError e) {}
        modeOrdinals = new int[ArrayUtils.values(3).length];
        try {
            modeOrdinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeOrdinals[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
