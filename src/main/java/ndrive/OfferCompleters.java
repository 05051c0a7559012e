/*
 * Last step of LicenseManager.buildProductOffers: completes only when the licensing service
 * accepted every request; a refused one fails the build. The index tells which call site made it.
 */
package ndrive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

public final class OfferCompleters implements Function<List<Boolean>, CompletableSource> {
    private final LicenseManager manager;
    private final int index;

    public OfferCompleters(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public CompletableSource apply(List<Boolean> accepted) {
        if (accepted.contains(Boolean.FALSE)) {
            return Completable.error(new RuntimeException("License request refused"));
        }
        return Completable.complete();
    }
}
