/*
 * Where the installed-products store screen (InstalledProductsStore) gets its lists: the products
 * to list (read again on every connectivity change, DispatchAdapter kind 1) and the store's offers
 * as they change. Guess: nothing builds the presenter yet, so no implementation is known.
 */
package ndrive

interface ProductListSource {
    fun products(): Observable2<List<CombinedOffer>>

    fun offers(): Observable2<List<CombinedOffer>>
}
