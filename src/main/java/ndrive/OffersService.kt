/*
 * The offers service (the component's offersService, read as StoreApi): an offer by id is the
 * maps store's item of that id (the store offer joined with its licensing offer), and the
 * promotion cards are the store catalogue's cards (offer id and banner address) of the
 * subscription service; the store can be used while online. A purchase and a restore go to the billing service; the
 * offers with an update are the store's items with one; the traffic offers are the store's items of the TRAFFIC
 * group's package offers.
 */
package ndrive

import io.reactivex.rxjava3.core.Single
import com.sysator.libmi9.liblicensing.objects.ProductOffer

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

    // guess: a sale option is bought as the billing product of its in-app product id (the id AppInfo keeps only for
    // paid options), for the offer it belongs to; the billing answer is handed on as it is (unpaid here).
    override fun purchase(offer: AppInfo, saleOption: SaleOption): ResultStream<StoreApi.PurchaseResult> =
        ResultStream.fromCallable {
            val result = billingService.purchase(StoreProduct(offer.appId, saleOption.inAppProductId, offer.name), offer)
            result.error?.let { throw it }
            result.value
        }

    // guess: restoring is the billing service's query of the earlier purchases, its answer handed on as it is.
    override fun restorePurchases(): ResultStream<StoreApi.PurchaseResult> =
        ResultStream.fromCallable {
            val result = billingService.queryPurchases()
            result.error?.let { throw it }
            result.value
        }

    // The traffic offers are the maps store's items of the licensing package offers of the TRAFFIC group
    // (the test of FunctionDispatcher2 kind 2), collected into one list.
    override fun loadTrafficOffer(): Single<List<CombinedOffer>> = ResultStream.toRx(storeService.getOffers())
        .flattenAsFlowable { it.values }
        .filter { FunctionDispatcher2.PRODUCT_TYPE_MAPPER.test(it) }
        .concatMapSingle { loadOffer(it.offerId) }
        .toList()

    // guess: the store (a network catalogue) can be used while the device is online.
    override fun isAvailable(): Observable2<Boolean> = connectivity.observeConnected()

    // guess: the offers with an update are the maps store's current items whose licensing offer has one
    // (the test of SwitchFunction2 kind 1), collected into one list.
    override fun observe(): Observable2<List<CombinedOffer>> = Observable2.fromRx(
        Observable2.toRx(storeService.currentItem)
            .filter { it.licensingOffer?.status == ProductOffer.OfferStatus.UPDATE_AVAILABLE }
            .toList().toFlowable()
    )
}
