/*
 * File test of LicenseManager.isOwned: PRESENT keeps the licensed files that exist on this
 * device.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;
import io.reactivex.rxjava3.functions.Predicate;

public final class OwnershipFilters implements Predicate<Object> {
    public static final OwnershipFilters PRESENT = new OwnershipFilters();

    private OwnershipFilters() {
    }

    @Override
    public boolean test(Object value) {
        File file = (File) value;
        return file.path != null && new java.io.File(file.path).exists();
    }
}
