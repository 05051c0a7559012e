/*
 * The traffic offer state as the map viewer's traffic button needs it: present only when the
 * licence holds an offer to show with its subscription state (an enabled subscription manager
 * answers with no offer, so nothing is shown). guess: written from the types of its two ends.
 */
package ndrive

import com.sysator.libmi9.liblicensing.objects.ProductOffer

class TrafficStateMapper private constructor() :
    Mapper<ResultPair<SubscriptionManager.SubscriptionState, ProductOffer>, Optional2<ResultPair<SubscriptionManager.SubscriptionState, ProductOffer>>> {
    override fun apply(t: ResultPair<SubscriptionManager.SubscriptionState, ProductOffer>): Optional2<ResultPair<SubscriptionManager.SubscriptionState, ProductOffer>> =
        if (t.second != null) Optional2.of(t) else Optional2.absent()

    companion object {
        @JvmField
        val INSTANCE = TrafficStateMapper()
    }
}
