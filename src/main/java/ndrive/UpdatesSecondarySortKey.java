/*
 * Second sort key of the automotive updates list: the product's title, so products of one
 * section are listed by name.
 */
package ndrive;

import com.sysator.ui.store.StorePresenter;

import kotlin.jvm.functions.Function1;

public final class UpdatesSecondarySortKey implements Function1<Object, Comparable<?>> {
    public static final UpdatesSecondarySortKey INSTANCE = new UpdatesSecondarySortKey();

    private UpdatesSecondarySortKey() {
    }

    @Override
    public Comparable<?> invoke(Object product) {
        return ((StorePresenter.ProductData) product).fullOffer.getTitle();
    }
}
