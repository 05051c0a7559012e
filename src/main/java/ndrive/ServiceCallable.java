/*
 * Callable that queries the host service's data store with three string arguments. It first runs
 * the service's readiness check and the store's initialization check, then returns the query
 * result.
 */
package ndrive;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final String firstArg;
    public final ServiceProxy host;
    public final String secondArg;
    public final String thirdArg;

    public ServiceCallable(final ServiceProxy host, final String firstArg, final String secondArg, final String thirdArg) {
        this.host = host;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object call() {
        this.host.service.checkReady();
        // The store is read only after checkReady has returned.
        final DataStore store = this.host.service.store;
        ComponentChecks.requireInitialized(store);
        return store.query(this.firstArg, this.secondArg, this.thirdArg);
    }
}
