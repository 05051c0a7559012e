/*
 * Collector of LicenseManager.getPriceInfo: MERGE adds the urls and files of each download
 * package to the one being gathered (which must hold mutable lists).
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.DownloadPackage;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.List;

public final class PackageCollectors implements BiConsumer<DownloadPackage, Object> {
    public static final PackageCollectors MERGE = new PackageCollectors();

    private PackageCollectors() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(DownloadPackage merged, Object value) {
        DownloadPackage next = (DownloadPackage) value;
        merged.urls.addAll(next.urls);
        ((List<Object>) merged.files).addAll(next.files);
    }
}
