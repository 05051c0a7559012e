/*
 * Test on one item of a list or stream; a filter keeps the items for which it returns true.
 */
package ndrive;

public interface ItemPredicate {
    boolean test(Object item);
}
