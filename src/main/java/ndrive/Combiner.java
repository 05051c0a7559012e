/*
 * Folds two values into one: the latest items of two streams, or an accumulated value and the
 * next item.
 */
package ndrive;

public interface Combiner {
    Object combine(Object first, Object second);
}
