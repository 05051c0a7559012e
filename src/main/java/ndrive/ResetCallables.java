/*
 * Work of LicenseManager.resetLicense: deletes the stored license and pending files and marks the
 * device unlicensed; answers true when done. The index tells which call site made it.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;
import java.util.concurrent.Callable;

public final class ResetCallables implements Callable<Boolean> {
    private final LicenseManager manager;
    private final int index;

    public ResetCallables(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public Boolean call() {
        manager.clearLicenseFiles();
        manager.setLicensed(false);
        return true;
    }
}
