/*
 * Each get submits a new ProviderTask built from this provider to the ad source and returns the
 * source's future.
 */
package ndrive;

public final class ProviderWithScheduler implements AsyncProvider<ProviderResult> {
    public final AdSource source;
    public final ThrottleState scheduler;

    public ProviderWithScheduler(AdSource provider, ThrottleState scheduler) {
        this.source = provider;
        this.scheduler = scheduler;
    }

    @Override
    public final ExecutableFuture<ProviderResult> get() {
        return this.source.submit(new ProviderTask(this));
    }
}
