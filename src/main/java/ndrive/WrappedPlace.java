/*
 * A place standing for another one, which it keeps as wrapped, under the wrapped place's id,
 * provider, kind, location and name. DetailsPresenter.unwrapPlace strips such layers to reach the
 * road segment underneath. Written minimal: no first-commit code builds a wrapper, so that branch
 * of unwrapPlace is not reached yet.
 */
package ndrive;

public abstract class WrappedPlace extends GeoPoint2 {
    public final GeoPoint2 wrapped;

    protected WrappedPlace(GeoPoint2 wrapped) {
        super(wrapped.id, wrapped.provider, wrapped.type, wrapped.location, wrapped.name);
        this.wrapped = wrapped;
    }
}
