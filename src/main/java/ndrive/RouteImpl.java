/*
 * Concrete RouteBase whose self() returns this instance typed as RouteImpl. Every constructor
 * passes its arguments unchanged to the matching superclass constructor.
 */
package ndrive;

public final class RouteImpl extends RouteBase {
    @Override
    public final RouteImpl self() {
        return this;
    }

    public RouteImpl() {
    }

    public RouteImpl(Object obj) {
        super(obj);
    }

    public RouteImpl(SettingsSerializer settingsSerializer) {
        super(settingsSerializer);
    }

    public RouteImpl(long j, Stamp stamp) {
        super(j, stamp);
    }
}
