/*
 * Predicate over an int value (u59 accepts 1 and 2).
 */
package ndrive;

public interface nf9 {

    boolean t0(int value);
}
