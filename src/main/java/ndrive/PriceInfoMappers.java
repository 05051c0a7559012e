/*
 * Mapper of LicenseManager.getPriceInfo: turns the merged download package of an offer into its
 * DownloadInfo, whose size is the sum of the package's url sizes. The index tells which call site
 * made it.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.DownloadPackage;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import java.util.Map;

public final class PriceInfoMappers implements Function<DownloadPackage, SingleSource<DownloadInfo>> {
    private final LicenseManager manager;
    private final ProductOffer offer;
    private final int index;

    public PriceInfoMappers(LicenseManager manager, ProductOffer offer, int index) {
        this.manager = manager;
        this.offer = offer;
        this.index = index;
    }

    @Override
    public SingleSource<DownloadInfo> apply(DownloadPackage downloadPackage) {
        long size = 0;
        for (com.sysator.libmi9.liblicensing.objects.DownloadUrl url : downloadPackage.urls) {
            size += url.size;
        }
        return Single.just(new DownloadInfo(size));
    }
}
