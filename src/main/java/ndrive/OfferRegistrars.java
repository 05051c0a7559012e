/*
 * Step of LicenseManager.buildProductOffers: sends each offer's JSON to the licensing service as a
 * license request, one after another, and collects the service's answers in offer order. The index
 * tells which call site made it.
 */
package ndrive;

import androidx.core.util.Pair;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import org.json.JSONObject;

public final class OfferRegistrars implements Function<List<Pair<ProductOffer, JSONObject>>, SingleSource<List<Boolean>>> {
    private final LicenseManager manager;
    private final int index;

    public OfferRegistrars(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public SingleSource<List<Boolean>> apply(List<Pair<ProductOffer, JSONObject>> offers) {
        return Flowable.fromIterable(offers)
                .<Boolean>concatMapSingle(pair -> manager.licensingApi.sendLicenseRequest(pair.second))
                .toList();
    }
}
