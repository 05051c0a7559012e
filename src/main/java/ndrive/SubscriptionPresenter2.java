/*
 * A subscription screen's presenter: billing gives the warnings it shows (may be null).
 */
package ndrive;

public class SubscriptionPresenter2 {
    public NearbySchoolWarningSource billing;
}
