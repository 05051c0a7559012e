/*
 * Test on one value: true when the value passes (a stream filter, a check on a setting...).
 */
package ndrive;

public interface Condition extends Predicate2<Object> {
    boolean test(Object value);
}
