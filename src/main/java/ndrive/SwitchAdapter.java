package ndrive;

import kotlin.reflect.KProperty;
import androidx.core.util.Pair;

import com.sysator.common.services.aidl.AidlService;
import com.sysator.common.services.tagging.AdsPoisTagger;
import com.sysator.ui.common.views.InlineNBannerContainer;
import com.sysator.ui.navigation.NavigationFragment;
import com.sysator.ui.settings.SettingsToggleAdapterDelegate;
import com.sysator.ui.settings.VolumeSettingsAdapterDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SwitchAdapter implements Func1, Mapper, SettingsToggleAdapterDelegate.ToggleListener, VolumeSettingsAdapterDelegate.VolumeCallback, StoreFreeOsmAdapterDelegate.OsmRowListener, Predicate2, ValueConsumer {

    public final int kind;

    public final Object target;

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0:
                MapPresenter mapPresenter = (MapPresenter) this.target;
                String it = (String) value;
                mapPresenter.postAction(new SetChatText(mapPresenter, it));
                return;
            case 1:
                ((RoutingController) this.target).routeStateSubject.onNext((RoutingState) value);
                return;
            case 2:
                ((SwitchStateHolder) this.target).state.update((Boolean) value);
                return;
            case 3:
                MapLockPresenter mapLockPresenter = (MapLockPresenter) this.target;
                Optional2 optional = (Optional2) value;
                KProperty<Object>[] properties = MapLockPresenter.PROPERTIES;
                Pair pair = (Pair) optional.orNull();
                if (pair != null) {
                    mapLockPresenter.offerEvents.onNext(new kotlin.Pair(pair.first, pair.second));
                    return;
                }
                return;
            default:
                NavigationFragment this_animateHeaderPanels = (NavigationFragment) this.target;
                boolean booleanValue = ((Boolean) value).booleanValue();
                KProperty<Object>[] fragmentProperties = NavigationFragment.PROPERTIES;
                this_animateHeaderPanels.animateTranslationY(this_animateHeaderPanels.getManeuversPlaceHolder(), booleanValue, -this_animateHeaderPanels.getManeuversPlaceHolder().getHeight());
                this_animateHeaderPanels.animateTranslationY(this_animateHeaderPanels.getLanesPlaceHolder(), booleanValue, -((this_animateHeaderPanels.getManeuversPlaceHolder().getHeight() + this_animateHeaderPanels.getLanesPlaceHolder().getHeight()) + (this_animateHeaderPanels.isLandscape() ? 0 : this_animateHeaderPanels.getStopNavigationPlaceHolder().getHeight())));
                if (this_animateHeaderPanels.isLandscape()) {
                    this_animateHeaderPanels.animateTranslationY(this_animateHeaderPanels.getManeuversDistancePlaceHolder(), booleanValue, -this_animateHeaderPanels.getManeuversDistancePlaceHolder().getHeight());
                    return;
                }
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 0:
                AidlService this_aidlSettingsScreenStateFlowable = (AidlService) this.target;
                Observable2 result;
                if ((Boolean) value) {
                    int bufferSize = Observable2.BUFFER_SIZE;
                    result = Observable2.empty();
                } else {
                    Observable2 just = Observable2.just(UnitValue.INSTANCE);
                    long delay = this_aidlSettingsScreenStateFlowable.getSettings().delaySetting().get();
                    TimeUnit unit = TimeUnit.SECONDS;
                    result = just.delay(delay, unit);
                }
                return result;
            case 1:
                TrafficEventRepository trafficEventRepository = (TrafficEventRepository) this.target;
                kotlin.Pair booleanRequest = (kotlin.Pair) value;
                List list = (List) booleanRequest.getFirst();
                RoadState it = (RoadState) ((Optional2) booleanRequest.getSecond()).orNull();
                List<RouteHazard> iterable = it != null ? Lists.plus(list, it) : list;
                List list2 = new ArrayList();
                for (RouteHazard trafficEvent : iterable) {
                    boolean z = false;
                    switch (trafficEvent.getKind().ordinal()) {
                        case 0:
                        case 20:
                        case 29:
                            z = false;
                            break;
                        case 1:
                        case 15:
                            z = trafficEventRepository.featureFlags.eventKindToggles().kinds1And15().isEnabled();
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                            z = trafficEventRepository.featureFlags.eventKindToggles().kinds2To12().isEnabled();
                            break;
                        case 8:
                        case 21:
                            z = trafficEventRepository.featureFlags.eventKindToggles().kinds8And21().isEnabled();
                            break;
                        case 13:
                        case 14:
                            z = trafficEventRepository.featureFlags.eventKindToggles().kinds13And14().isEnabled();
                            break;
                        case 16:
                        case 17:
                        case 18:
                            z = trafficEventRepository.featureFlags.eventKindToggles().kinds16To18().isEnabled();
                            break;
                        case 19:
                            z = trafficEventRepository.featureFlags.eventKindToggles().kind19().isEnabled();
                            break;
                        case 22:
                            z = trafficEventRepository.featureFlags.eventKindToggles().kind22().isEnabled();
                            break;
                        case 23:
                            z = trafficEventRepository.featureFlags.eventKindToggles().kind23().isEnabled();
                            break;
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                            z = trafficEventRepository.featureFlags.eventKindToggles().kinds24To28().isEnabled();
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    if (z) {
                        list2.add(trafficEvent);
                    }
                }
                return Lists.sortedWith(list2, new AmountComparator<>());
            case 2:
                FavoritesRepository this_withPlaces = (FavoritesRepository) this.target;
                String query = (String) value;
                ResultStream resultStream = this_withPlaces.database.find(query);
                RouteDrawer routeDrawer = new RouteDrawer(query, 5);
                return new Pipeline<>(resultStream, routeDrawer);
            case 3:
                ActionChecker this_isActionAvailable = (ActionChecker) this.target;
                List offers = (List) value;
                Object timestamps;
                if (offers != null) {
                    ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(offers, 10));
                    timestamps = arrayList;
                    for (CombinedOffer it3 : (Iterable<CombinedOffer>) offers) {
                        arrayList.add(Long.valueOf(it3.getTimestamp()));
                    }
                } else {
                    timestamps = kotlin.collections.CollectionsKt.emptyList();
                }
                String valueOf = this_isActionAvailable.resources.get();
                if (valueOf.length() == 0) {
                    valueOf = null;
                }
                Object ids;
                if (valueOf != null) {
                    Iterable<String> iterable4 = kotlin.text.StringsKt.split(valueOf, new String[]{","}, false, 0);
                    ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable4, 10));
                    ids = arrayList2;
                    for (String it4 : iterable4) {
                        arrayList2.add(Long.valueOf(Long.parseLong(it4)));
                    }
                } else {
                    ids = kotlin.collections.CollectionsKt.emptyList();
                }
                return new kotlin.Pair<>(timestamps, ids);
            case 4:
                OfferSearchRepository this_searchOffersByBrand = (OfferSearchRepository) this.target;
                kotlin.Pair booleanRequest2 = (kotlin.Pair) value;
                StoreApi.FullStoreCatalog fullStoreCatalog = (StoreApi.FullStoreCatalog) booleanRequest2.getFirst();
                List list3 = (List) booleanRequest2.getSecond();
                Observable2 catalogStream = this_searchOffersByBrand.searchOffers(fullStoreCatalog);
                ToCollectionFlowable toCollectionFlowable = new ToCollectionFlowable<>(catalogStream);
                CatalogEntryMapper t53Var = new CatalogEntryMapper(list3, fullStoreCatalog, 3);
                return new Pipeline<>(toCollectionFlowable, t53Var);
            case 5:
                AdsPoisTagger adsPoisTagger = (AdsPoisTagger) this.target;
                return adsPoisTagger.settings.poiSource().search((RequestBuilder) value);
            default:
                UnaryFunction function = (UnaryFunction) this.target;
                Object present = ((Optional2) value).orNull();
                return Optional2.ofNullable(present != null ? function.invoke(present) : null);
        }
    }

    @Override
    public Object call(Object value) {
        switch (this.kind) {
            case 3:
                GeoPoint2 regionLocationApiParameterMapper = (GeoPoint2) target;
                Throwable t = (Throwable) value;
                return regionLocationApiParameterMapper;
            case 4:
                LookupService lookupService = (LookupService) target;
                String key = (String) value;
                return RxInterop.toObservable(lookupService.client.lookup(key)).toStream().share().map(new KeyedResultMapper(key, 8));
            case 5:
                ThresholdCheck thresholdCheck = (ThresholdCheck) target;
                Float level = (Float) value;
                return level != null && level <= thresholdCheck.settings.getMaxValue();
            case 6:
                GeoPoint3 tickTarget = (GeoPoint3) target;
                Long tick = (Long) value;
                return tickTarget;
            case 7:
                PoiSearchSource poiSearchSource = (PoiSearchSource) target;
                RequestBuilder request = (RequestBuilder) value;
                ResultStream results = poiSearchSource.repository.forProvider(poiSearchSource.provider).api.search(request);
                SingleStream single = new SingleStream<>(results);
                return new Flowable<>(single);
            default:
                InlineNBannerContainer container = (InlineNBannerContainer) target;
                Boolean visible = (Boolean) value;
                // -2 matches ViewGroup.LayoutParams.WRAP_CONTENT
                return visible.booleanValue() ? container.bannerHeight : -2;
        }
    }

    @Override
    public boolean test(Object object) {
        ScreenBinder Screenbinder = (ScreenBinder) target;
        ActivityState activityState = (ActivityState) object;
        return Screenbinder.view.isActive();
    }

    @Override
    public void onToggled(boolean z) {
        ((BooleanPreference) this.target).set(z);
    }

    /**
     * Kind 11 (StoreFragment's free OSM card row): opens the OSM catalogue screen on top, as the
     * onboarding map choice does (guess: its "Choose a map" title).
     */
    @Override
    public void onSectionClicked(StoreCatalog.Section section) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("title", com.sysator.oimapas.R.string.onboard_choose_map_btn);
        ((com.sysator.ui.store.StoreFragment) target).navigateOnTop(com.sysator.ui.store.StoreLoadOsmCatalogFragment.class, bundle);
    }

    public SwitchAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
