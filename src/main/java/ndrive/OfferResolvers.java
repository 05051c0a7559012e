/*
 * Callbacks of LicenseManager, chosen by kind:
 * kind 2 (fetchOffer): when the licensing offer can't be found, the store entry alone becomes the item;
 * kind 9 (downloadLicenseFiles): keeps the licensed files whose path is not already pending.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class OfferResolvers implements Predicate<File>, Function<Throwable, CombinedOffer> {
    private final Object target;
    private final int kind;

    public OfferResolvers(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(File file) {
        LicenseManager manager = (LicenseManager) target;
        synchronized (manager.pendingPaths) {
            return !manager.pendingPaths.contains(file.path);
        }
    }

    @Override
    public CombinedOffer apply(Throwable error) {
        return new CombinedOffer((AppInfo) target, null);
    }
}
