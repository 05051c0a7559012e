/*
 * One step of a hand-written hashCode: adds a string's hash to the running result and multiplies
 * the sum by the multiplier, ready for the next field.
 */
package ndrive;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(String value, int result, int multiplier) {
        return (value.hashCode() + result) * multiplier;
    }
}
