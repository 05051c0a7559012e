/*
 * Ends the text of a toString under construction: appends a last value and the closing character
 * (finish) and returns the finished string.
 */
package ndrive;

public final class CharSequenceUtils {
    private CharSequenceUtils() {
    }

    public static String finish(StringBuilder builder, Object lastValue, char closing) {
        return builder.append(lastValue).append(closing).toString();
    }

    /**
     * Text for a traffic light's arrow code (TrafficLightInfo2.arrows, an enum kept as an int).
     * Nothing names these codes, so the number itself is given.
     */
    public static String formatArrows(int code) {
        return String.valueOf(code);
    }
}
