/*
 * Tells whether an int value (an enum number read from a message, a mode) is one of the values
 * its owner accepts.
 */
package ndrive;

public interface IntPredicate2 {
    boolean isValid(int value);
}
