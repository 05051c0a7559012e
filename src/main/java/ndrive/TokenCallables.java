/*
 * Answer of LicenseManager.observeEnabled: whether licensing is enabled, read once the stored
 * license has been loaded. The index tells which call site made it.
 */
package ndrive;

import java.util.concurrent.Callable;

public final class TokenCallables implements Callable<Boolean> {
    private final LicenseManager manager;
    private final int index;

    public TokenCallables(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public Boolean call() {
        return manager.isEnabled();
    }
}
