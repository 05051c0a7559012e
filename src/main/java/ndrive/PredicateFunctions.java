/*
 * Stream filters shared by the presenters. FILTER keeps only the Boolean values that are true
 * (the store offer screen uses it to pass only "reload now" signals).
 */
package ndrive;

public final class PredicateFunctions {
    public static final Predicate2<Object> FILTER = value -> (Boolean) value;

    private PredicateFunctions() {
    }
}
