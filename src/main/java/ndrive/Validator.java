/*
 * Argument and state checks. Each check throws when its condition fails: a null reference gives
 * NullPointerException, an empty string IllegalArgumentException. The checks that take a value
 * return it unchanged.
 */
package ndrive;

import android.text.TextUtils;

public class Validator {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static String checkNotEmpty(String value, Object message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    /** Checks that arg, the value of the argument called name, is neither null nor empty. */
    public static void notNullOrEmpty(String arg, String name) {
        if (arg == null || arg.length() == 0) {
            throw new IllegalArgumentException("Argument '" + name + "' cannot be null or empty");
        }
    }
}
