/*
 * The offers service (the component's offersService, read as StoreApi): an offer by id is the
 * maps store's item of that id (the store offer joined with its licensing offer), and the
 * promotion cards are the store catalogue's cards (offer id and banner address) of the
 * subscription service; the store can be used while online. Buying and the traffic offers are not
 * worked out yet: those members throw.
 */
package ndrive

import io.reactivex.rxjava3.core.Single

class OffersService(
    private val tagging: ConnectivityListener,
    private val purchaseService: PurchaseService,
    private val subscriptionService: LocationSource,
    private val storeService: LicenseService2,
    private val billingService: BillingService,
    private val connectivity: ConnectivityProvider
) : StoreApi {

    override fun loadOffer(offerId: Long): Single<CombinedOffer> = ResultStream.toRx(storeService.getItemById(offerId))

    override fun getPromotions(): Publisher<List<StoreApi.PromotionCard>> {
        val cards = subscriptionService.observeStatus()
            .map { catalog -> catalog.cardsInfo.map { StoreApi.PromotionCard(it.first, it.second) } }
        return Publisher { subscriber -> cards.subscribe(subscriber) }
    }

    // Which billing call and sku a sale option buys through is not known (purchase path: not guessed).
    override fun purchase(offer: AppInfo, saleOption: SaleOption): ResultStream<StoreApi.PurchaseResult> =
        throw UnsupportedOperationException("purchase path unknown")

    // Which product types are the traffic products is not known.
    override fun loadTrafficOffer(): Single<List<CombinedOffer>> = throw UnsupportedOperationException("traffic offers unknown")

    // guess: the store (a network catalogue) can be used while the device is online.
    override fun isAvailable(): Observable2<Boolean> = connectivity.observeConnected()

    // Which offers count as having an update for the pop-up is not known.
    override fun observe(): Observable2<List<CombinedOffer>> = throw UnsupportedOperationException("offers with updates unknown")
}
