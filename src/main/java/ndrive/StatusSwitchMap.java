/*
 * Lookup table from a Status ordinal to a switch case number, sized by the number of statuses. For
 * example ordinal 3 maps to case 1 and ordinal 0 to case 6. Any ordinal that is never assigned
 * keeps the value 0.
 */
package ndrive;

/**
 * Maps the ordinals of {@link StatusTypes.Status} to the cases of a switch.
 */
public final class StatusSwitchMap {
    public static final int[] MAPPING = new int[StatusTypes.Status.all().length];

    static {
        try {
            MAPPING[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
