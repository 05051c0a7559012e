/*
 * A yes/no test on one value (MultiTypeDispatcher's BOOLEAN_FILTER form).
 */
package ndrive;

public interface ValueCondition {
    boolean test(Object value);
}
