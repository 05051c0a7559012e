/*
 * Observer of LicenseManager.downloadLicenseFiles: records each started path in pendingPaths,
 * under that set's own lock. The index tells which call site made it.
 */
package ndrive;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.List;

public final class DownloadListeners implements Consumer<String> {
    private final LicenseManager manager;
    private final int index;

    public DownloadListeners(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public void accept(String path) {
        synchronized (manager.pendingPaths) {
            manager.pendingPaths.add(path);
        }
    }
}
