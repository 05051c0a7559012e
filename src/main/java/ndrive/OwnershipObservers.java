/*
 * Observer of LicenseManager.isOwned: logs each licensed file of the item being checked. The
 * index tells which call site made it.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;
import io.reactivex.rxjava3.functions.Consumer;

public final class OwnershipObservers implements Consumer<Object> {
    private final LicenseManager manager;
    private final int index;

    public OwnershipObservers(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        File file = (File) value;
        manager.logger.debug("Ownership of %s", file.name);
    }
}
