/*
 * Precondition checks: each throws when its condition does not hold (NullPointerException for a
 * null reference, IllegalArgumentException for a bad argument or count, IllegalStateException for
 * a bad state) and otherwise returns the checked value where there is one.
 */
package ndrive;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** The message is the template with each %s replaced by the argument, in order. */
    public static <T> T checkNotNull(T reference, String template, Object arg) {
        if (reference == null) {
            throw new NullPointerException(template.replace("%s", String.valueOf(arg)));
        }
        return reference;
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Checks that a count such as a prefetch or buffer size is above zero. */
    public static int verifyPositive(int value, String paramName) {
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }
}
