/*
 * Joins three values into one: what combineLatest of three streams hands each set of latest
 * items to.
 */
package ndrive;

public interface TripleCombiner {
    Object merge(Object first, Object second, Object third);
}
