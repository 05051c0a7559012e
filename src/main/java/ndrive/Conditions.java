/*
 * Shared stream conditions. DEFAULT keeps every item (CallableTask kind 0's status filter).
 */
package ndrive;

public final class Conditions {
    private Conditions() {
    }

    public static final Predicate2<Object> DEFAULT = item -> true;
}
