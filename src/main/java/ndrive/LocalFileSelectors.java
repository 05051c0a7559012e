/*
 * Selector of LicenseManager.getLocalFile: FILES gives the licensing offer id of an item, the id
 * its files are looked up by.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Publisher;

public final class LocalFileSelectors implements Function<CombinedOffer, Publisher<Long>> {
    public static final LocalFileSelectors FILES = new LocalFileSelectors();

    private LocalFileSelectors() {
    }

    @Override
    public Publisher<Long> apply(CombinedOffer item) {
        return Flowable.just(item.licensingOffer.offerId);
    }
}
