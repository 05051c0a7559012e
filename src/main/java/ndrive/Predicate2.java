/*
 * Test on one stream item; a filtering operator passes the items for which it returns true.
 */
package ndrive;

public interface Predicate2<T> {
    boolean test(T t) throws Throwable;
}
