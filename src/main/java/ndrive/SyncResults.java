/*
 * Answers of LicenseManager once a refresh or entitlement load has finished, chosen by kind:
 * kind 0 (checkForUpdates) and kind 1 (checkEntitlements): whether this device is licensed after it.
 */
package ndrive;

import java.util.concurrent.Callable;

public final class SyncResults implements Callable<Boolean> {
    private final LicenseManager manager;
    private final int kind;

    public SyncResults(LicenseManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        return manager.getLicensed();
    }
}
