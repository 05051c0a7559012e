/*
 * Observer of LicenseManager.downloadLicenseFiles: logs each licensed file as it is considered for
 * download. The index tells which call site made it.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;
import io.reactivex.rxjava3.functions.Consumer;

public final class DownloadObservers implements Consumer<File> {
    private final LicenseManager manager;
    private final int index;

    public DownloadObservers(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public void accept(File file) {
        manager.logger.debug("Licensed file %s", file.name);
    }
}
