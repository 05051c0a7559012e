/*
 * Loader of LicenseManager.checkEntitlements: asks the licensing service to check the product ids
 * against the license keys it holds; completes only when it grants them. The index tells which
 * call site made it.
 */
package ndrive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import java.util.Map;

public final class EntitlementLoaders implements Function<List<String>, Completable> {
    private final LicenseManager manager;
    private final int index;

    public EntitlementLoaders(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public Completable apply(List<String> productIds) {
        return manager.licensingApi.getLicenseKeys()
                .flatMap(keys -> manager.licensingApi.checkLicenses(productIds, keys))
                .flatMapCompletable(granted -> granted
                        ? Completable.complete()
                        : Completable.error(new IllegalStateException("Entitlements not granted")));
    }
}
