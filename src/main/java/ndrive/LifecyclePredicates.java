/*
 * Predicates on a presenter's lifecycle events (BasePresenter.Lifecycle.events: the alive flag).
 */
package ndrive;

public final class LifecyclePredicates {
    /** The presenter's destroy: true for a false alive flag (MappingFunction3.OFFER_STATUS). */
    public static final Predicate2<Boolean> MATCHES = alive -> !alive;

    private LifecyclePredicates() {
    }
}
