package ndrive;

import android.text.TextUtils;
import android.view.View;

import com.sysator.automotive.ui.main.AutomotiveDashboardFragment;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.navigation.NavigationFragment;
import com.sysator.ui.navigation.presenters.ButtonsPresenter;
import com.sysator.ui.quick_search.QuickSearchPlacesPresenter;
import com.sysator.ui.store.StoreLoadOsmCatalogPresenter;
import com.sysator.ui.store.StoreOfferDetailsPresenter;
import com.sysator.ui.store.StorePresenter;
import com.sysator.ui.support.ContactFormPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Dispatches several callbacks, selected by id.
 */
public final class DispatchCallback implements PercentageAnimator.Listener, Transformer, Predicate2, Reducer, Mapper {

    public final Object caller;
    public final int id;

    public DispatchCallback(Object caller, int id) {
        this.id = id;
        this.caller = caller;
    }

    @Override
    public final void applyFlag(Object a) {
        NavigationFragment.onGpsStateChanged((NavigationFragment) caller, (Boolean) a);
    }

    @Override
    public final boolean test(Object testee) {
        if (id != 9) return (Boolean) apply2(testee);
        final String keyChange = (String) testee;
        return TextUtils.isEmpty(keyChange)
                || ObjectUtils.areEqual(((PreferenceValue) caller).getKey(), keyChange);
    }

    @Override
    public final Object apply2(Object a) {
        switch (id) {
            case 4:
                return this.applyFunction((FragmentNavigator) caller, (ResultPair) a);
            case 5:
                return RxConverters.completableOf(((HistoryRepository) caller).mapper.lookup(((HistoryEntry) a).id));
            case 6:
                return this.submitDeviceRegistrationRequest((DeviceRegistrationClient) caller, (String) a);
            case 7:
                return this.handleTaskResults((DownloadQueueManager) caller, (CombinedOffer) a);
            case 8:
                (((FavouriteMarkersLayer) caller).map = (KeyValueStore) a)
                        .isAvailable(new CategoryParameters(false, "map_objects_favourite_background", "map_objects_favourite_background",
                        null));
                return null;
            case 11: {
                ButtonsPresenter presenter = (ButtonsPresenter) caller;
                Float value = (Float) a;
                int unusedDefault = ButtonsPresenter.$stable;
                return value == null ? "" : presenter.schedulers.format(value);
            }
            case 12: {
                QuickSearchPlacesPresenter presenter = (QuickSearchPlacesPresenter) caller;
                Void unusedInput = (Void) a;
                Observable combined = Observable.merge(
                        Observable2.fromRx(presenter.source.observeHomeAndWork(false, presenter.interactor.current())).toObservable(),
                        Observable2.fromRx(presenter.source.findNear(presenter.interactor.current()).filter(place -> !place.isHomeOrWork())).toObservable());
                Observable accumulated = combined.scan(new ArrayList<>(), ListAccumulator.INSTANCE);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Observable mapped = accumulated.debounce(25L).map(new ResultsMapper(presenter, 10));
                return (Observable) BlockingUtils.transformer(null).call(mapped);
            }
            case 13: {
                StoreLoadOsmCatalogPresenter presenter = (StoreLoadOsmCatalogPresenter) caller;
                Void unusedInput = (Void) a;
                return RxConverters.streamOf(presenter.catalogService.loadCatalog())
                        .filter(CatalogFilter.INSTANCE)
                        .map(CatalogMapper.INSTANCE)
                        .flatMap(CatalogFlatMapper.INSTANCE)
                        .distinct()
                        .map(CatalogResultMapper.INSTANCE)
                        .onErrorReturn(CatalogErrorHandler.INSTANCE)
                        .subscribeOn(AppSchedulers.io())
                        .observeOn(AppSchedulers.main());
            }
            case 14: {
                StoreOfferDetailsPresenter presenter = (StoreOfferDetailsPresenter) caller;
                CombinedOffer unusedOffer = (CombinedOffer) a;
                return presenter.installationRequested
                        && !presenter.sessionStore.getStoreActivation().getFirstActivationPopupShown().get().booleanValue();
            }
            case 15: {
                StorePresenter presenter = (StorePresenter) caller;
                CombinedOffer offer = (CombinedOffer) a;
                return !presenter.offerIds.contains(offer.getTimestamp());
            }
            default: {
                ContactFormPresenter presenter = (ContactFormPresenter) caller;
                List list = (List) a;
                return presenter.helpCenterService.createRequest(presenter.headerText, presenter.bodyText, presenter.footerText, list)
                        .subscribeOn(AppSchedulers.background());
            }
        }
    }

    private Object submitDeviceRegistrationRequest(DeviceRegistrationClient caller, String a) {
        JSONObject payload = caller.toJson();
        JsonFetcher adapter = caller.createDefaultAdapter();
        RequestBuilder requestBuilder = new RequestBuilder(a);
        requestBuilder.method = payload.toString();
        requestBuilder.priority = 3;
        return adapter.fetch(requestBuilder).thenApply(new DispatchingCallback(payload, 7));
    }

    @Override
    public final Object apply(Object a) {
        return apply2(a);
    }

    private Object handleTaskResults(DownloadQueueManager caller, CombinedOffer a) {
        return Deferred.from(caller.result.query(a.getProductId()));
    }

    private ResultStream applyFunction(FragmentNavigator caller, ResultPair a) {
        SubscriptionManager.SubscriptionState state = (SubscriptionManager.SubscriptionState) a.first;
        ProductOffer offer = (ProductOffer) a.second;
        ResultStream result;
        if (state == SubscriptionManager.SubscriptionState.NONE || offer == null) {
            result = ResultStream.just(Boolean.FALSE);
        } else {
            result = ResultStream.just(Boolean.TRUE)
                    .observeOn(MainThreadScheduler.get())
                    .doOnSuccess(new OfferStateAction(caller, state, offer));
        }
        return result;
    }

    @Override
    public final void onSlide(final float slideOffset) {
        AutomotiveDashboardFragment automotiveDashboardFragment = (AutomotiveDashboardFragment) this.caller;
        automotiveDashboardFragment.buttonsComponentsPercentage = slideOffset;
        if (slideOffset <= 0.0f) {
            if (automotiveDashboardFragment.hasPositiveValue()) {
                automotiveDashboardFragment.buttonsContainer.setTranslationY(0.0f);
            } else {
                automotiveDashboardFragment.buttonsContainer.setTranslationX(0.0f);
            }
            automotiveDashboardFragment.buttonsContainer.setVisibility(View.GONE);
            return;
        }
        automotiveDashboardFragment.buttonsContainer.setVisibility(View.VISIBLE);
        if (automotiveDashboardFragment.hasPositiveValue()) {
            float width = 2.0f * automotiveDashboardFragment.buttonsContainer.getWidth() * (automotiveDashboardFragment.isTabletLayout() ? 1.0f : -1.0f);
            automotiveDashboardFragment.buttonsContainer.setTranslationY((slideOffset * (0.0f - width)) + width);
            return;
        }
        float width2 = (-2.0f) * automotiveDashboardFragment.buttonsContainer.getWidth() * (automotiveDashboardFragment.isTabletLayout() ? 1.0f : -1.0f);
        automotiveDashboardFragment.buttonsContainer.setTranslationX((slideOffset * (0.0f - width2)) + width2);
    }
}
