/*
 * Kind-number mapper of screen event streams. Kind 1 (AutomotiveNavigationFragment.onCreate, the
 * navigation events of legacyDispatcher, starting with null): whether the navigation is still on,
 * that is, the event is not RoutingState.Finished; the screen then keeps only the false values
 * (LambdaSwitch kind 1) and closes on them (FragmentEventConsumer kind 1). A guess: the first
 * commit's event types are lost.
 */
package ndrive;

public final class FragmentEventMapper implements Mapper<Object, Object> {
    public final Object target;
    public final int kind;

    public FragmentEventMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        switch (kind) {
            case 1:
                return !(event instanceof RoutingState.Finished);
            default:
                throw new IllegalStateException("FragmentEventMapper kind " + kind);
        }
    }
}
