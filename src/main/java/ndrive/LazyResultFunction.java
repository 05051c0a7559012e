/*
 * Zero-argument function that checks, on each invocation, whether location permission is held for
 * the tracker's context, so the answer reflects the current grant.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class LazyResultFunction extends Lambda<Boolean> implements ZeroArgFunction<Boolean> {

    public final LocationTracker2 source;

    @Override
    public final Boolean invoke() {
        return SettingsSerializer.hasLocationPermission(this.source.context);
    }

    public LazyResultFunction(LocationTracker2 source) {
        super(0);
        this.source = source;
    }
}
