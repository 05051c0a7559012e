/*
 * Handler of LicenseManager.refreshLicenseState: turns the licensing library's answer to the
 * re-parsed file lists into the refresh's outcome; the refresh fails when the library rejects them.
 * The index tells which call site made it.
 */
package ndrive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

public final class LicenseRefreshHandlers implements Function<Boolean, Completable> {
    private final LicenseManager manager;
    private final int index;

    public LicenseRefreshHandlers(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public Completable apply(Boolean parsed) {
        if (parsed) {
            return Completable.complete();
        }
        return Completable.error(new IllegalStateException("Unable to refresh the licensed files"));
    }
}
