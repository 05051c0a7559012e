/*
 * Callbacks of LicenseManager, chosen by kind:
 * kind 4 (getSignature): adds the entries' products to the licensing RPC service (AddProducts
 *   through billingApi.requestPurchase) and streams its answers;
 * kind 5 (isOwned): keeps the licensed files whose path is pending in this manager (downloaded or
 *   being downloaded), read under pendingPaths' own lock.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import java.util.List;
import org.reactivestreams.Publisher;

public final class FileLookups implements Predicate<Object>, Function<List<BillingApi.Product>, Publisher<String>> {
    private final LicenseManager manager;
    private final int kind;

    public FileLookups(LicenseManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Publisher<String> apply(List<BillingApi.Product> products) {
        return Observable2.toRx(manager.getBillingApi().requestPurchase(products));
    }

    @Override
    public boolean test(Object value) {
        File file = (File) value;
        synchronized (manager.pendingPaths) {
            return manager.pendingPaths.contains(file.path);
        }
    }
}
