/*
 * Mapper of LicenseManager.refreshItems: FLATTEN emits the items of one gathered list one by one.
 */
package ndrive;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import org.reactivestreams.Publisher;

public final class ItemFlatteners implements Function<Object, Publisher<CombinedOffer>> {
    public static final ItemFlatteners FLATTEN = new ItemFlatteners();

    private ItemFlatteners() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Publisher<CombinedOffer> apply(Object items) {
        return Flowable.fromIterable((List<CombinedOffer>) items);
    }
}
