/*
 * Small text helpers: concat joins a prefix and a value into one string (a null value prints as
 * "null").
 */
package ndrive;

public final class StringFormat {
    /** The app's usual threading for backpressured streams (BaseConverters.DEFAULT) as a StreamTransformer. */
    public static final StreamTransformer<Object, Object> DEFAULT_TRANSFORMER = BaseConverters.DEFAULT::transformSource;

    private StringFormat() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Log text for a signpost's directional code, an enum value carried as an int: no names of its
     * values are known here, so the code prints as its number.
     */
    public static String directionalName(int code) {
        return String.valueOf(code);
    }
}
