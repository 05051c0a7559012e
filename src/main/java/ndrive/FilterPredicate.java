/*
 * The test a filter step asks of each value: true keeps it. Dispatch classes that serve as
 * filters declare it; it is a Predicate2, so Observable.filter and Observable2.filter take them.
 */
package ndrive;

public interface FilterPredicate<T> extends Predicate2<T> {
}
