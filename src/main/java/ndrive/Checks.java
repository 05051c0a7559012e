/*
 * Precondition checks: verifyPositive throws IllegalArgumentException for a count that is not
 * above zero and otherwise returns the count.
 */
package ndrive;

public final class Checks {
    private Checks() {
    }

    /** Checks that a count such as a prefetch or buffer size is above zero. */
    public static int verifyPositive(int value, String paramName) {
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }
}
