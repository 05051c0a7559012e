/*
 * Last step of the trial service's loadOfferState: the subscription state paired with its offer,
 * as the result (LoadAction kind 4 already gives that pair).
 */
package ndrive;

public final class ResultFunctions {
    private ResultFunctions() {
    }

    public static final Mapper<Object, ResultPair<SubscriptionManager.SubscriptionState, com.sysator.libmi9.liblicensing.objects.ProductOffer>> TO_RESULT =
            pair -> (ResultPair<SubscriptionManager.SubscriptionState, com.sysator.libmi9.liblicensing.objects.ProductOffer>) pair;
}
