/*
 * Stand-in for a Google Mobile Ads SDK internal provider (copied into ndrive under this name), not
 * served here; ads are off in this app. CommonHelpers.sharedLock is one, which AdComponents wraps
 * in LazySingleton so that its users share one lock object.
 */
package ndrive;

import javax.inject.Provider;

public final class SharedLock implements Provider<Object> {

    public final int kind;

    public SharedLock(int kind) {
        this.kind = kind;
    }

    /** A new lock object; the single-instance wrapper makes it the shared one. */
    @Override
    public Object get() {
        return new Object();
    }
}
