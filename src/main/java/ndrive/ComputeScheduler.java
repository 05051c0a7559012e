/*
 * The computation scheduler under the name OfferTransform kind 5 subscribes the pin download on.
 */
package ndrive;

public final class ComputeScheduler {
    public static final Scheduler DEFAULT = AppSchedulers.computation;

    private ComputeScheduler() {
    }
}
