/*
 * First sort key of the automotive updates list: the product's offer type, so the products of
 * one section (maps, voices, services, customisation) come together in the list the section
 * headers are built from.
 */
package ndrive;

import com.sysator.ui.store.StorePresenter;

import kotlin.jvm.functions.Function1;

public final class UpdatesPrimarySortKey implements Function1<Object, Comparable<?>> {
    public static final UpdatesPrimarySortKey INSTANCE = new UpdatesPrimarySortKey();

    private UpdatesPrimarySortKey() {
    }

    @Override
    public Comparable<?> invoke(Object product) {
        return ((StorePresenter.ProductData) product).fullOffer.licensingOffer.offerType;
    }
}
