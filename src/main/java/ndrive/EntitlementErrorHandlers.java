/*
 * Error handler of LicenseManager.checkEntitlements: a failed check is logged and answers false.
 * The index tells which call site made it.
 */
package ndrive;

import io.reactivex.rxjava3.functions.Function;

public final class EntitlementErrorHandlers implements Function<Throwable, Boolean> {
    private final LicenseManager manager;
    private final int index;

    public EntitlementErrorHandlers(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public Boolean apply(Throwable error) {
        manager.logger.warnThrowable(error);
        return false;
    }
}
