/*
 * The store list's state for each attached view (StorePresenter, kind 8, the only kind built):
 * each published product list becomes a ProductState with one row per product (no download info,
 * no progress, not failed), its installed products (INSTALLED or UPDATE_AVAILABLE) and those with
 * an update, with their total size (the update-all row's: the sizes their rows show, the store
 * offers'). guess: the full state (selection, filters, download progress) is built by
 * CompositeCallbacks.apply2, which needs store pieces that are not in the code; this keeps to the
 * published products, narrowed by the page's search text.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.store.StorePresenter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public final class pw4 implements Mapper<Object, Observable<StorePresenter.ProductState>> {
    public final StorePresenter presenter;
    public final int kind;

    public pw4(StorePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Observable<StorePresenter.ProductState> apply(Object view) {
        // The view dropped (viewAttaches hands null when the screen pauses): no page, no search text, no list.
        if (view == null) return Observable.empty();
        // The page's search text (StoreView.getSearchTextObservable; the presenter is its only reader) narrows the
        // list to the offers whose name holds it. guess: matched on the store offer's name (else the licensing
        // offer's code), case ignored; an empty text keeps every offer.
        return Observable.combineLatest(presenter.productsSubject.asObservable(), ((StoreView) view).getSearchTextObservable(),
                (products, text) -> toState(matching((List<CombinedOffer>) products, ((String) text).trim().toLowerCase())));
    }

    private static List<CombinedOffer> matching(List<CombinedOffer> products, String text) {
        List<CombinedOffer> found = new ArrayList<>();
        for (CombinedOffer offer : products) {
            String name = offer.storeOffer != null ? offer.storeOffer.name : offer.licensingOffer.code;
            if (text.isEmpty() || name != null && name.toLowerCase().contains(text)) found.add(offer);
        }
        return found;
    }

    private StorePresenter.ProductState toState(List<CombinedOffer> products) {
        List<StorePresenter.ProductData> items = new ArrayList<>();
        List<CombinedOffer> installed = new ArrayList<>();
        List<CombinedOffer> updates = new ArrayList<>();
        long updatesSize = 0;
        for (CombinedOffer offer : products) {
            items.add(presenter.new ProductData(offer, null, null, false));
            ProductOffer.OfferStatus status = offer.getState();
            if (status == ProductOffer.OfferStatus.INSTALLED || status == ProductOffer.OfferStatus.UPDATE_AVAILABLE) {
                installed.add(offer);
            }
            if (status == ProductOffer.OfferStatus.UPDATE_AVAILABLE) {
                updates.add(offer);
                updatesSize += offer.storeOffer != null ? offer.storeOffer.size : 0;
            }
        }
        StorePresenter.ProductState state = presenter.new ProductState(EnumSet.noneOf(StorePresenter.ProductFilter.class), items,
                installed, updates, System.currentTimeMillis(), true);
        state.updatesSize = updatesSize;
        return state;
    }
}
