/*
 * Compares two values for sorting; the result is the boxed int of a Comparator (negative, zero
 * or positive).
 */
package ndrive;

public interface SortComparator {
    Object compare(Object first, Object second);
}
