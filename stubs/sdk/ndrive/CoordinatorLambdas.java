/*
 * Stand-in for Google Mobile Ads internals (the update coordinator's lambdas): ads are not rebuilt;
 * only the members this app's code calls, handing values on, no ad logic.
 * apply hands the coordinator's event on unchanged.
 */
package ndrive;

public final class CoordinatorLambdas implements Mapper<Object, Object> {
    public final UpdateCoordinator coordinator;
    public final int kind;

    public CoordinatorLambdas(UpdateCoordinator coordinator, int kind) {
        this.coordinator = coordinator;
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        return event;
    }
}
