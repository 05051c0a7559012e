/*
 * Callbacks of LicenseManager, chosen by kind:
 * kind 2 (downloadLicenseFiles, the final step): a one-item stream telling whether every download
 *   counted by CounterMappers was started;
 * kind 3 (resetLicense): after the license was reset, clears the sync state and pending downloads
 *   and signals the update subject;
 * kind 4 (refreshItems): the requested items, each replaced by its refreshed version when the
 *   licensing service returned one, as one list.
 */
package ndrive;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.reactivestreams.Publisher;

public final class StateCallbacks implements Function<List<?>, Publisher<?>>, Consumer<Object> {
    private final Object target;
    private final int kind;

    public StateCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Publisher<?> apply(List<?> list) {
        switch (kind) {
            case 2:
                return Flowable.just(((AtomicInteger) target).get() == list.size());
            default: {
                Map<Long, CombinedOffer> requested = (Map<Long, CombinedOffer>) target;
                Map<Long, CombinedOffer> result = new java.util.LinkedHashMap<>(requested);
                for (CombinedOffer item : (List<CombinedOffer>) list) {
                    result.put(item.getItemId(), item);
                }
                return Flowable.just(new ArrayList<>(result.values()));
            }
        }
    }

    @Override
    public void accept(Object value) {
        LicenseManager manager = (LicenseManager) target;
        manager.setNeedsSync(false);
        manager.getPendingDownloads().clear();
        RxExtensions.INSTANCE.signal(manager.getUpdateSubject());
    }
}
