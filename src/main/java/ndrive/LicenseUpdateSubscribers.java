/*
 * End of LicenseManager's license update pipeline (hasFeature): starts the downloads of the
 * licensed files not yet pending and signals updateSubject, so itemIds reloads. The index tells
 * which call site made it.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.List;

public final class LicenseUpdateSubscribers implements Consumer<List<File>> {
    private final LicenseManager manager;
    private final int index;

    public LicenseUpdateSubscribers(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public void accept(List<File> files) {
        manager.downloadLicenseFiles(files).subscribe();
        RxExtensions.INSTANCE.signal(manager.getUpdateSubject());
    }
}
