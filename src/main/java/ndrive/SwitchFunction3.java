/*
 * One Mapper that acts as one of nine functions picked by kind. Each case casts the stored payload
 * and the applied argument to the types it expects. The cases build a search request, turn an
 * error into a download state, wrap an area through a function, ask navigation callbacks for route
 * data, gather map offers, search custom places, watch an action source, expand a store catalog
 * and build a JSON request carrying ad statistics. A payload or argument of the wrong type for the
 * chosen kind fails with ClassCastException.
 */
package ndrive;

import kotlin.Unit;
import com.squareup.moshi.Moshi;
import com.sysator.common.services.tagging.AdsPoisTagger;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class SwitchFunction3 implements Mapper {
    public final Object payload;
    public final int kind;

    public SwitchFunction3(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Builds a request for the given URL with the provider's auth headers and a fresh
            // SearchSession callback, and returns what the provider's API yields for it as a JSON
            // object.
            case 0: {
                YelpSearchProvider provider = (YelpSearchProvider) this.payload;
                String url = (String) obj;
                JsonApi api = provider.apiClient.getApi();
                RequestBuilder request = new RequestBuilder(url);
                request.params = provider.authHeaders;
                request.setRequestType(YelpSearchProvider.DEFAULT_SOURCE);
                request.callback = new YelpSearchProvider.SearchSession();
                return api.getJsonObject(request);
            }
            // Reports the error to the settings' error handler and recovers with DownloadState(0L,
            // 2) instead of propagating the failure.
            case 1: {
                LocationSettings locationSettings = (LocationSettings) this.payload;
                Throwable th = (Throwable) obj;
                locationSettings.errorHandler.handle(th);
                return new DownloadState(0L, 2);
            }
            // Applies the payload function to the marker state and wraps its result as an Optional2, absent
            // for null.
            case 2: {
                kotlin.jvm.functions.Function1 toBeApplied = (kotlin.jvm.functions.Function1) this.payload;
                Object area = obj;
                int i = MapPresenter.DEFAULT_MODE;
                return Optional2.ofNullable(toBeApplied.invoke(area));
            }
            case 3: {
                String key = (String) this.payload;
                return ((NavigationCallbacks) obj).requestRouteData(key);
            }
            // Starts from all package offers, keeps the MAP type through OfferTypeFilter, casts to
            // ProductOffer, filters with OfferPredicate, maps with OfferMapper and collects the
            // results. The incoming UnitValue is not used.
            case 4: {
                LicenseManager licenseManager = (LicenseManager) this.payload;
                UnitValue unitValue = (UnitValue) obj;
                EnumSet offerTypes = EnumSet.of(ProductOffer.OfferType.MAP,
                        Arrays.copyOf(new ProductOffer.OfferType[0], 0));
                Observable2 offers = Observable2.fromRx(licenseManager.getAllPackageOffers());
                TypeFilters typeFilter = new TypeFilters(offerTypes, 2);
                Observable2 typedOffers = new StreamFilter<>(offers, typeFilter).cast(ProductOffer.class);
                OfferPredicates predicate = OfferPredicates.VALID;
                StreamFilter filtered = new StreamFilter<>(typedOffers, predicate);
                ResultMapper3 mapper = ResultMapper3.productOfferMapper;
                Observable2 wrapped = StreamOps.wrap(new StreamMap<>(filtered, mapper));
                return new ToCollectionFlowable<>(wrapped);
            }
            case 5: {
                CustomPlacesSearcher searcher = (CustomPlacesSearcher) this.payload;
                String name = (String) obj;
                return searcher.finder.search(name);
            }
            case 6: {
                ActionChecker actionChecker = (ActionChecker) this.payload;
                Observable2 result;
                // When true, the source's stream is mapped to lists, shared and wrapped with the
                // default scheduler. When false, a single NoValue item is emitted instead.
                if ((Boolean) obj) {
                    Observable2 mapped = StreamOps.mapWith(actionChecker.source.observe(), AsListFunction.INSTANCE);
                    SharedStream shared = new SharedStream<>(mapped);
                    TimeUnit unit = TimeUnit.SECONDS;
                    Scheduler scheduler = SchedulerHolder.computation();
                    Objects.requireNonNull(unit, "timeUnit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    result = new ScheduledStream<>(shared, scheduler);
                } else {
                    result = Observable2.just(Unit.INSTANCE);
                }
                return result;
            }
            // For each catalog item in order, concatenates the stream that MultiStepMapper
            // produces, collects everything into one collection, then passes it to an
            // ActionDispatcher bound to the catalog.
            case 7: {
                StoreRepository storeService = (StoreRepository) this.payload;
                StoreApi.FullStoreCatalog catalog = (StoreApi.FullStoreCatalog) obj;
                Observable2 items = Observable2.fromIterable(catalog.items);
                MultiStepMapper stepMapper = new MultiStepMapper(storeService, catalog, 0);
                Preconditions2.checkPositive(2, "prefetch");
                StreamConcatMap concatMap = new StreamConcatMap<>(items, stepMapper);
                ToCollectionFlowable collected = new ToCollectionFlowable<>(concatMap);
                ActionDispatcher dispatcher = new ActionDispatcher(catalog, 9);
                return new Pipeline<>(collected, dispatcher);
            }
            // Default case: serializes the ad stats payload to JSON with a Moshi adapter and
            // attaches it to a priority-2 request for the given URL.
            default: {
                AdsPoisTagger.AdsPoiStats adsPoiStats = (AdsPoisTagger.AdsPoiStats) this.payload;
                String url2 = (String) obj;
                RequestBuilder request = new RequestBuilder(url2);
                request.priority = 2;
                Moshi.Builder builder = new Moshi.Builder();
                request.method = builder.build().adapter(AdsPoisTagger.AdsPoiStats.class).toJson(adsPoiStats);
                request.tag = "CONTENT_TYPE_APPLICATION_JSON";
                return request;
            }
        }
    }
}
