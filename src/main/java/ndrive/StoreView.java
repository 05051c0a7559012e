/*
 * The view StorePresenter drives: a store product page. It opens the info page of an offer id,
 * reacts to a tapped product and hands out the text typed in its search box. Store product pages
 * implement it through CellularWarningListener, the name their class declaration gives it.
 */
package ndrive;

public interface StoreView {
    void openCategory(long offerId);

    void onProductClicked(CombinedOffer offer);

    Observable<String> getSearchTextObservable();

    /** Shows that there are no products to list (the installed-products screen's empty list). */
    void showEmpty();

    /** Shows that the device is offline (the installed-products screen when it opens offline). */
    void showNoConnection();
}
