/*
 * Routes a product list to its destination: an empty list shows the screen's empty state, and any
 * other list goes to the store.
 */
package ndrive

class ListUpdateAction(
    val store: InstalledProductsStore
) : Function2<ProductsScreen, List<Any?>, Unit>, BiConsumerCallback<ProductsScreen, List<Any?>> {

    /** The presenter's name for invoke (BasePresenter.subscribeStates). */
    override fun accept(target: ProductsScreen, products: List<Any?>) = invoke(target, products)

    override fun invoke(target: ProductsScreen, products: List<Any?>) {
        if (products.isEmpty()) {
            target.showEmpty()
        } else {
            store.update(products)
        }
    }
}
