/*
 * Result of LicenseManager.isOwned: the item is owned only while this device is licensed and at
 * least one of its licensed files passed the checks. The index tells which call site made it.
 */
package ndrive;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

public final class OwnershipResults implements Function<List<String>, SingleSource<Boolean>> {
    private final LicenseManager manager;
    private final int index;

    public OwnershipResults(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public SingleSource<Boolean> apply(List<String> ownedPaths) {
        return Single.just(manager.getLicensed() && !ownedPaths.isEmpty());
    }
}
