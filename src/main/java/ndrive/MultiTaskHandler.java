/*
 * Bundles many unrelated small callbacks into one class. Each interface method (apply, b, c, d, f)
 * switches on taskType, casts target to the type that branch expects and treats the argument o as
 * that branch's input. The same taskType number selects different work in different methods: case
 * 5 of apply reads a StringSource, while case 5 of b reads a LicenseManager. The only state is the
 * two final fields fixed by the constructor. A handler whose target has the wrong type for its
 * taskType fails with ClassCastException when the method runs, and getValue ignores taskType
 * altogether.
 */
package ndrive;

import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.RemoteException;
import android.text.Html;
import android.text.TextUtils;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.core.Flowable;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;
import com.sysator.automotive.ui.store.AutomotiveHeaderAdapterDelegate;
import com.sysator.automotive.ui.store.AutomotiveUpdatesFragment;
import com.sysator.common.services.aidl.AidlService;
import com.sysator.common.services.aidl.models.Destination;
import com.sysator.common.services.wdw.WdwMessagingService;
import com.sysator.libmi9.liblicensing.objects.File;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.lists.adapter_delegate.DescriptionAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.gallery.GalleryAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.gallery.preview.GalleryImageAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.gallery.preview.SimpleVoiceAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAD;
import com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferActivationAD;
import com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferDescriptionAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferHeaderAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferSectionAdapterDelegate;
import com.sysator.ui.settings.SettingsToggleAdapterDelegate;
import com.sysator.ui.store.StoreOfferDetailsFragment;
import com.sysator.ui.store.StorePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// Shared callback whose behaviour is selected by taskType; target is the object each branch works on.
public final class MultiTaskHandler implements Mapper, ck1, io.reactivex.rxjava3.functions.Predicate, DescriptionAdapterDelegate.DescriptionClickListener, ViewPager.PageTransformer,
        SettingsToggleAdapterDelegate.ToggleValue, io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.core.FlowableTransformer, io.reactivex.rxjava3.functions.Consumer {
    /**
     * Picks the branch in every method; a value with no matching case falls to that method's
     * default branch instead of failing.
     */
    public final int taskType;
    /**
     * Object the chosen branch operates on; its runtime type must match what that branch casts it
     * to.
     */
    public final Object target;

    /**
     * Maps o to a result per taskType: 0 builds sectioned store rows, 1 saves a destination
     * snapshot, 2 turns a route calculation update into a RoutingState, 3 to 5 delegate to the
     * target, and every other value rebuilds a StoreCatalog.
     */
    @Override
    public Object apply(Object o) throws Exception {
        int taskType = this.taskType;
        // Starts at 3 so that a calculation in phase index 2 keeps mode 3; only case 2 reads it.
        int mode = 3;
        switch (taskType) {
            case 0:
                {
                    Fragment fragment = (AutomotiveUpdatesFragment) target;
                    StorePresenter.ProductState state = (StorePresenter.ProductState) o;
                    int ignored = AutomotiveUpdatesFragment.ZERO;
                    List items = state.items;
                    // Room for every product plus one header; further headers make the list grow.
                    int capacity = items.size() + 1;
                    ArrayList list = new ArrayList<>(capacity);
                    // The product list is sorted in place by the primary sort key, then the
                    // secondary one, before the loop runs, so rows follow that order.
                    kotlin.collections.CollectionsKt.sortWith(items, kotlin.comparisons.ComparisonsKt.compareBy(UpdatesPrimarySortKey.INSTANCE, UpdatesSecondarySortKey.INSTANCE));
                    for (StorePresenter.ProductData product : (List<StorePresenter.ProductData>) items) {
                        CombinedOffer offer = product.fullOffer;
                        ProductOffer.OfferType offerType = offer.licensingOffer.offerType;
                        int sectionRes;
                        // Each offer type maps to one section title resource; that title becomes a
                        // header row placed before the first product of its section.
                        switch (offerType) {
                            case MAP:
                                sectionRes = com.sysator.oimapas.R.string.downloads_maps_section;
                                break;
                            case VOICE:
                                sectionRes = com.sysator.oimapas.R.string.downloads_voices_section;
                                break;
                            case SERVICE:
                                sectionRes = com.sysator.oimapas.R.string.downloads_services_section;
                                break;
                            case MIXED:
                                sectionRes = com.sysator.oimapas.R.string.downloads_customisation_section;
                                break;
                            // Any other offer type aborts the whole mapping with an Exception such
                            // as "OfferType X not expected!", so no partial list is returned.
                            default:
                                {
                                    String message = EnumLabels.newBuilder("OfferType ").append(offerType.name()).append(" not expected!").toString();
                                    throw new Exception(message);
                                }
                        }
                        String title = fragment.getString(sectionRes);
                        AutomotiveHeaderAdapterDelegate.HeaderItem header = new AutomotiveHeaderAdapterDelegate.HeaderItem(title);
                        // Uses HeaderItem.equals to skip a title already present, so a header is
                        // added only for a product whose header is not yet in the list.
                        if (!list.contains(header)) {
                            list.add(header);
                        }
                        DownloadInfo downloadInfo = product.downloadInfo;
                        Float progress = product.progress;
                        Boolean failed = product.failed;
                        // Each product row carries the offer with its download info, progress and
                        // failure flag exactly as the product holds them.
                        list.add(new StoreProductAD.StoreProductItem(offer, downloadInfo, progress, failed));
                    }
                    // Pairs the untouched incoming state with the rows built from it.
                    return new Pair<>(state, list);
                }
            case 1:
                {
                    AidlService service = (AidlService) target;
                    RouteObserverState routeState = (RouteObserverState) o;
                    // The name comes from the audio controller's current target and is null when
                    // there is none.
                    GeoPoint2 destinationTarget = service.getAudioController().getTarget();
                    String arrivalTime = null;
                    String name = destinationTarget != null ? destinationTarget.getName() : null;
                    Float distance = routeState.distanceToDestination;
                    // Every Destination field is null when its source value is missing; for
                    // example, a null distance gives a null distance text while the time fields
                    // are still formatted.
                    String distanceText = distance != null ? distance.toString() : null;
                    Number timeToDestination = routeState.timeToDestination;
                    String timeText;
                    if (timeToDestination != null) {
                        float floatValue = timeToDestination.floatValue();
                        timeText = service.getLocationProvider().formatTime(floatValue);
                    } else {
                        timeText = null;
                    }
                    // The arrival time is derived from the same timeToDestination value as the
                    // duration text, formatted by formatArrivalTime instead of formatTime.
                    Number remainingTime = routeState.timeToDestination;
                    if (remainingTime != null) {
                        float floatValue = remainingTime.floatValue();
                        arrivalTime = service.getLocationProvider().formatArrivalTime(floatValue);
                    }
                    // Returns the snapshot built from these four strings as JSON, written by the
                    // Moshi adapter DestinationHolder holds.
                    return DestinationHolder.destinationProvider.getValue().toJson(new Destination(name, distanceText, timeText, arrivalTime));
                }
            case 2:
                {
                    RouteRequest request = (RouteRequest) target;
                    Availability availability = (Availability) o;
                    ScopedValue<Object>[] properties = RoutingController.propertyDelegates;
                    RoutingState routingState;
                    // A progress update becomes Calculating, and the phase index selects the mode:
                    // 0 gives 1, 1 gives 2, 2 keeps 3, and any other index throws ay2.
                    if (availability instanceof CalculationProgress) {
                        CalculationProgress calculation = (CalculationProgress) availability;
                        int phase = ArrayUtils.ordinal(calculation.stage);
                        if (phase != 0) {
                            if (phase != 1) {
                                if (phase != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                mode = 2;
                            }
                        } else {
                            mode = 1;
                        }
                        float progress = calculation.progress;
                        routingState = new RoutingState.Calculating(request, progress, mode);
                    } else {
                        // Any Availability that is neither a progress update nor a result throws
                        // ay2.
                        if (!(availability instanceof CalculationResult)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // An error code whose looked-up value is 1 becomes SAME_POINT; code 0,
                        // mapped to -1, and every other value become GENERIC.
                        if (((CalculationResult) availability).getHasError()) {
                            int error = ((CalculationResult) availability).error;
                            RoutingState.Error.ErrorType2 errorType = (error == 0 ? -1 : ((RoutingController.Ordinals) null).ordinals[ArrayUtils.ordinal(error)]) == 1 ? ((RoutingState.Error.ErrorType2) null).SAME_POINT
                                    : ((RoutingState.Error.ErrorType2) null).GENERIC;
                            routingState = new RoutingState.Error(request, errorType);
                        } else {
                            // Success carries the number of alternatives reported by the result.
                            int alternatives = ((CalculationResult) availability).numAlternatives;
                            routingState = new RoutingState.Success(request, alternatives);
                        }
                    }
                    return routingState;
                }
            case 3:
                {
                    GpsLocationService service = (GpsLocationService) target;
                    kotlin.Unit searchState = (kotlin.Unit) o;
                    ScopedValue<Object>[] properties = GpsLocationService.propertyDelegates;
                    // The incoming search state is not read; the answer is the service's following
                    // flag at the moment of the call.
                    return service.isFollowing();
                }
            case 4:
                {
                    LicenseManager manager = (LicenseManager) target;
                    List list = (List) o;
                    // Returns the signature of the given list as computed by the manager's license
                    // file store.
                    return manager.licenseFileStore.getSignature(list);
                }
            case 5:
                {
                    StringSource source = (StringSource) target;
                    String key = (String) o;
                    // The key is resolved through the source's delegate.
                    return source.delegate.lookup(key);
                }
            default:
                {
                    // Builds a new catalog whose list is the incoming one, while cards and menu
                    // offers are carried over from the target catalog; this branch only reads the
                    // target.
                    StoreApi.StoreCatalog catalog = (StoreApi.StoreCatalog) target;
                    List list = (List) o;
                    List<androidx.core.util.Pair<Long, String>> cardsInfo = catalog.cardsInfo;
                    List<Long> menuOffersInfo = catalog.menuOffersInfo;
                    return new StoreApi.StoreCatalog(list, cardsInfo, menuOffersInfo, true);
                }
        }
    }

    /**
     * Predicate per taskType: 5 checks a pending license path, 6 compares a value against a
     * radius, and every other value filters WdwEventType values.
     */
    @Override
    public boolean test(Object o) {
        int taskType = this.taskType;
        boolean fallback = true;
        switch (taskType) {
            case 5:
                {
                    LicenseManager manager = (LicenseManager) target;
                    File file = (File) o;
                    boolean contains;
                    // Reads pendingPaths while holding that collection's own monitor, so the
                    // lookup is serialized with any other code synchronized on it.
                    synchronized (manager.pendingPaths) {
                        contains = manager.pendingPaths.contains(file.path);
                    }
                    return contains;
                }
            case 6:
                {
                    AdsPoisLineController controller = (AdsPoisLineController) target;
                    // True only when the pair's second value, as an int, is strictly below
                    // controller.radius; with radius 300, a value of 299 passes and 300 does not.
                    return !(((Number) ((Pair) o).getSecond()).intValue() < controller.radius) ? false : fallback;
                }
            default:
                {
                    WdwMessagingService service = (WdwMessagingService) target;
                    WdwEventType warning = (WdwEventType) o;
                    ResourceProvider provider = service.channelHelper;
                    // True only when the primary setting read through channelHelper is on and the
                    // warning is one of the three listed kinds; any other warning, or the setting
                    // off, gives false.
                    return !provider.wrongWay().warning().isEnabled()
                            || !Arrays.asList(WdwEventType.SPEEDING, WdwEventType.NEARBY_SPEEDING,
                            WdwEventType.CROWD_SOURCE).contains(warning) ? false : fallback;
                }
        }
    }

    @Override
    public org.reactivestreams.Publisher apply(Flowable sd) {
        switch (taskType) {
            case 0:
                {
                    SearchService service = (SearchService) target;
                    // Case 0 collects sd into a list, maps it with a type-5 SearchTaskHandler for
                    // the same service, and returns the result as a Flowable.
                    io.reactivex.rxjava3.core.Single collector = sd.toList();
                    SearchTaskHandler handler = new SearchTaskHandler(service, 5);
                    io.reactivex.rxjava3.core.Single mapped = collector.map(handler);
                    return mapped.toFlowable();
                }
            default:
                {
                    // Applies each transformer in array order, feeding each result into the next:
                    // for {t1, t2} the result is sd.compose(t1).compose(t2), and an empty array
                    // returns sd unchanged.
                    io.reactivex.rxjava3.core.FlowableTransformer[] transformers = (io.reactivex.rxjava3.core.FlowableTransformer[]) target;
                    for (io.reactivex.rxjava3.core.FlowableTransformer transformer : transformers) {
                        sd = sd.compose(transformer);
                    }
                    return sd;
                }
        }
    }

    /**
     * Maps o to a new source per taskType; values without their own case, such as 5, 6, 10 or 12,
     * build the store offer details rows.
     */
    @Override
    public Object d(Object o) {
        int taskType = this.taskType;
        boolean fallback = false;
        switch (taskType) {
            case 0:
                {
                    BaseFragment fragment = (AutomotiveNavigationFragment) target;
                    Boolean isFullscreen = (Boolean) o;
                    int requestCode = AutomotiveNavigationFragment.NO_REQUEST_CODE;
                    Objects.requireNonNull(fragment);
                    Observable result;
                    // Outside fullscreen the n21.a value is returned; in fullscreen a kz3 is
                    // passed to p with a count read from the
                    // moca_map_return_from_fullscreen_timeout integer resource.
                    if (!isFullscreen) {
                        result = Observable.empty();
                    } else {
                        Observable source = Observable.just(null);
                        long timeout = fragment.keyboardHelper.getInteger(com.sysator.oimapas.R.integer.moca_map_return_from_fullscreen_timeout);
                        TimeUnit unit = TimeUnit.SECONDS;
                        result = source.delay(timeout, unit);
                    }
                    return result;
                }
            case 1:
                {
                    RouteScreen fragment = (RouteScreen) target;
                    List list = (List) o;
                    int ignored = ScreenFragment.ZERO;
                    // Starts a calculation for the given list and passes it through the
                    // calculator's own transformer before qv3.a wraps it.
                    return qv3.a(fragment.routeCalculator.calculate(list).d(fragment.routeCalculator.transformer()));
                }
            case 2:
                {
                    ConnectorConfigRepository repository = (ConnectorConfigRepository) target;
                    ConnectorSearchConfig config = (ConnectorSearchConfig) o;
                    String locale = repository.localeProvider.getLocaleKey();
                    // The cached config is reused only when it exists and its resourcesLocale
                    // equals the current locale (TextUtils.equals also matches two nulls);
                    // otherwise it is fetched for the current locale, so a cached "pt" with
                    // current "en" fetches again.
                    return config != null && TextUtils.equals(locale, config.resourcesLocale) ? ndrive.Flowable.just(config)
                            : repository.api.fetchConfig(locale).h(SharedMappers.ONE_MAPPER).e(new ConfigTaskHandler(repository, 4)).h(new DelegatingHandler(locale, 4)).c(new ViewUpdateConsumer(repository, 3));
                }
            case 3:
                {
                    java.io.File file = (java.io.File) target;
                    Throwable error = (Throwable) o;
                    List<String> fields = HistoryRepository.SEARCH_FIELDS;
                    // On any error the target file is deleted, and the branch returns n21.a
                    // whatever delete reports.
                    file.delete();
                    return Observable.empty();
                }
            case 4:
                {
                    NavAction environment = (NavAction) target;
                    Intent intent = (Intent) o;
                    Objects.requireNonNull(environment);
                    ndrive.Flowable result;
                    // A null intent answers FALSE at once; otherwise lastResult is cleared before
                    // the intent is handled, so no value from an earlier intent is left in place.
                    if (intent != null) {
                        environment.lastResult = null;
                        // Each handled intent answers TRUE (apply2 of kind 1: the user was taken to the link's screen).
                        result = environment.handleIntent(intent).subscribeOn(SchedulerHolder.io()).thenApply(MappingFunction3.BANNER_SOURCE);
                    } else {
                        Boolean value = Boolean.FALSE;
                        result = ndrive.Flowable.just(value);
                    }
                    return result;
                }
            case 7:
                {
                    ScreenBrightnessController controller = (ScreenBrightnessController) target;
                    BaseActivity.ActivityEvent event = (BaseActivity.ActivityEvent) o;
                    // The lifecycle event is not read; the answer is true when either the
                    // keep-screen-on setting or the max-brightness setting is on.
                    return controller.userSession.getSettings().getKeepScreenOn().getPrimary().booleanValue() || controller.userSession.getSettings().getMaxBrightness().getPrimary().booleanValue() ? true : fallback;
                }
            case 8:
                {
                    DefaultReportScheduler scheduler = (DefaultReportScheduler) target;
                    Throwable error = (Throwable) o;
                    Objects.requireNonNull(scheduler.disposables);
                    // Any error is replaced by a new empty list.
                    return new ArrayList<>();
                }
            case 9:
                {
                    BootSequence controller = (BootSequence) target;
                    Boolean booted = (Boolean) o;
                    Objects.requireNonNull(controller);
                    // A false boot result stops here with a RuntimeException before any boot step
                    // is considered.
                    if (!booted) {
                        throw new RuntimeException("Boot failed");
                    }
                    ndrive.Flowable result;
                    // If the boot step is already done, or the config does not require it, TRUE is
                    // returned without running the step.
                    if (controller.bootStep.isDone()) {
                        Objects.requireNonNull(controller.disposables);
                        Boolean value = Boolean.TRUE;
                        result = ndrive.Flowable.just(value);
                    } else if (!controller.bootConfig.isRequired()) {
                        Objects.requireNonNull(controller.disposables);
                        Boolean value = Boolean.TRUE;
                        result = ndrive.Flowable.just(value);
                    } else {
                        Objects.requireNonNull(controller.disposables);
                        // Otherwise the step runs with a SwitchingConsumer of type 3 attached
                        // through SingleDoOnEvent, and its outcome is mapped to TRUE by RETURN_TRUE
                        // and then passed to p with SchedulerHolder.io().
                        ndrive.Flowable step = controller.bootStep.run();
                        SwitchingConsumer consumer = new SwitchingConsumer(controller, 3);
                        Objects.requireNonNull(step);
                        SingleDoOnEvent source = new SingleDoOnEvent<>(step, new SingleDoOnEvent.OnValue(consumer), new SingleDoOnEvent.OnError(consumer));
                        result = new ndrive.Flowable<>(source).map(SwitchingFunction.RETURN_TRUE).subscribeOn(SchedulerHolder.io());
                    }
                    return result;
                }
            case 11:
                {
                    BasePresenter presenter = (BasePresenter) target;
                    BasePresenter.Notification event = (BasePresenter.Notification) o;
                    int ignored = BasePresenter.$stable;
                    Observable view = presenter.viewAttaches();
                    Predicate2 filter = Objects::nonNull;
                    // Chains calls on the observed view stream: the not-null filter, take(1),
                    // singleOrDefault(null), the same filter again, then map with a binder built
                    // for this presenter and event.
                    return view.filter(filter).take(1).singleOrDefault(null).filter(filter).map(new AdapterItemBinder(presenter, event));
                }
            default:
                {
                    StoreOfferDetailsFragment fragment = (StoreOfferDetailsFragment) target;
                    ItemPair data = (ItemPair) o;
                    Logger2 log = StoreOfferDetailsFragment.LOG;
                    Objects.requireNonNull(fragment);
                    // data.a holds the offer details and data.b the expanded flag.
                    OfferDetailsModel details = (OfferDetailsModel) data.item;
                    boolean expanded = (Boolean) data.state;
                    ArrayList list = new ArrayList<>();
                    HashMap map = new HashMap<>();
                    PreviewGroups media = details.media;
                    CombinedOffer offer = details.offer;
                    // Header, activation and description rows are added only when an offer is
                    // present; the media sections below are built either way.
                    if (offer != null) {
                        list.add(new OfferHeaderAdapterDelegate.HeaderItem(offer, details.downloadInfo, details.progress, details.failed));
                        ActivationTypes.ActivationType activationType = details.activationType;
                        // The activation row is skipped when the activation type is NONE.
                        if (activationType != ((ActivationTypes.ActivationType) null).NONE) {
                            list.add(new OfferActivationAD.ActivationItem(offer, activationType));
                        }
                        boolean hasMedia;
                        // hasMedia is false only when all three media lists are empty.
                        if (media.b.isEmpty() && media.a.isEmpty() && media.c.isEmpty()) {
                            hasMedia = false;
                        } else {
                            hasMedia = true;
                        }
                        // The description is shown in full when expanded or when there is no
                        // media, so with no media it is full even while collapsed.
                        boolean showFull = expanded || !hasMedia;
                        AppInfo storeOffer;
                        OfferDescriptionAdapterDelegate.DescriptionItem description;
                        // The description text prefers the store offer's description, falls back
                        // to the licensing offer's, and is parsed as HTML.
                        description = new OfferDescriptionAdapterDelegate.DescriptionItem(fragment.getString(com.sysator.oimapas.R.string.downloads_details_description_lbl),
                                Html.fromHtml((storeOffer = offer.storeOffer) != null ? storeOffer.description : offer.licensingOffer.description), showFull, hasMedia, new ActionHandler(fragment, 11));
                        list.add(description);
                    }
                    List firstMedia = media.a;
                    if (!firstMedia.isEmpty()) {
                        OfferDetailsListener listener = new OfferDetailsListener(fragment);
                        OfferSectionAdapterDelegate.SectionItem section = new OfferSectionAdapterDelegate.SectionItem(fragment.getString(com.sysator.oimapas.R.string.downloads_details_audio_sample_lbl));
                        list.add(section);
                        // Every section row is registered with DEFAULT style in the map returned
                        // alongside the rows.
                        map.put(section, HeaderValues.DEFAULT);
                        // One entry becomes a single ImageItem built from its pair; two or more
                        // become one ImageGroup over the whole list.
                        if (firstMedia.size() == 1) {
                            list.add(new GalleryImageAdapterDelegate.ImageItem(new ItemPair<>((GalleryItem) ((ItemPair) firstMedia.get(0)).item,
                                    (PlaybackState) ((ItemPair) firstMedia.get(0)).state), listener, true));
                        } else if (firstMedia.size() > 1) {
                            list.add(new GalleryAdapterDelegate.ImageGroup(firstMedia, listener, true));
                        }
                    }
                    List previews = media.b;
                    if (!previews.isEmpty()) {
                        ArrayList galleryItems = new ArrayList<>();
                        // Collects the gallery item of each preview pair so that one click handler
                        // is given every preview's item.
                        for (ItemPair preview : (List<ItemPair>) previews) {
                            galleryItems.add((GalleryItem) preview.item);
                        }
                        GalleryImageClickHandler clickHandler = new GalleryImageClickHandler(fragment, galleryItems);
                        OfferSectionAdapterDelegate.SectionItem section = new OfferSectionAdapterDelegate.SectionItem(fragment.getString(com.sysator.oimapas.R.string.downloads_details_image_previews_lbl));
                        list.add(section);
                        map.put(section, HeaderValues.DEFAULT);
                        // Same single-versus-group rule as above, with false passed instead of
                        // true.
                        if (previews.size() == 1) {
                            list.add(new GalleryImageAdapterDelegate.ImageItem(new ItemPair<>((GalleryItem) ((ItemPair) previews.get(0)).item,
                                    (PlaybackState) ((ItemPair) previews.get(0)).state), clickHandler, false));
                        } else if (previews.size() > 1) {
                            list.add(new GalleryAdapterDelegate.ImageGroup(previews, clickHandler, false));
                        }
                    }
                    if (!media.c.isEmpty()) {
                        OfferSectionAdapterDelegate.SectionItem section = new OfferSectionAdapterDelegate.SectionItem(fragment.getString(com.sysator.oimapas.R.string.downloads_details_audio_sample_lbl));
                        list.add(section);
                        map.put(section, HeaderValues.DEFAULT);
                        // Each voice sample gets its own row with a new listener for this
                        // fragment.
                        for (ItemPair sample : (List<ItemPair>) media.c) {
                            list.add(new SimpleVoiceAdapterDelegate.VoiceItem(sample, new OfferDetailsListener(fragment)));
                        }
                    }
                    // Returns the section styles paired with the ordered rows, as the pair ResultDispatcher
                    // kind 7 reads (first, second).
                    return new androidx.core.util.Pair<>(map, list);
                }
        }
    }

    @Override
    public void accept(Object o) throws RemoteException {
        int taskType = this.taskType;
        boolean fallback = false;
        switch (taskType) {
            case 0:
                {
                    AidlService service = (AidlService) target;
                    RemoteListener listener = (RemoteListener) o;
                    Objects.requireNonNull(service.callbacks);
                    // Calls the listener's onUpdate directly.
                    listener.onUpdate();
                    return;
                }
            case 1:
                {
                    LocationSettings settings = (LocationSettings) target;
                    Pair pair = (Pair) o;
                    String first = (String) pair.getFirst();
                    String second = (String) pair.getSecond();
                    // The flag is set true only while settings are running and ha3.j returns false
                    // for the pair's two strings; otherwise it is set false.
                    settings.enabledFlag.e(settings.isRunning() && !Intrinsics.areEqual(first, second) ? true : fallback);
                    return;
                }
            case 2:
                {
                    MapPresenter presenter = (MapPresenter) target;
                    Pair pair = (Pair) o;
                    int ignored = MapPresenter.ZERO;
                    MapPresenter.MapBounds bounds = (MapPresenter.MapBounds) pair.getFirst();
                    ViewCenterPoint center = (ViewCenterPoint) pair.getSecond();
                    NavigationMapView mapView = presenter.getMapView();
                    if (mapView != null) {
                        mapView.setFocusArea(new Rect(0, 0, bounds.width, bounds.height), new PointF(center.centerPercentageX, center.centerPercentageY));
                    }
                    return;
                }
            case 3:
                ((BehaviorProcessor) target).onNext((RoutingState) o);
                return;
            case 4:
                {
                    RoutingController controller = (RoutingController) target;
                    Throwable error = (Throwable) o;
                    ScopedValue<Object>[] properties = RoutingController.propertyDelegates;
                    // Any error pauses the routing controller.
                    controller.onPause();
                    return;
                }
            case 5:
                {
                    AdsPoisLineController controller = (AdsPoisLineController) target;
                    List list = (List) o;
                    // Adds all items while holding pendingPois' own monitor, so the addition is
                    // serialized with other blocks synchronized on it.
                    synchronized (controller.pendingPois) {
                        controller.pendingPois.addAll(list);
                    }
                    return;
                }
            case 6:
                {
                    SearchScreenState screenState = (SearchScreenState) target;
                    kotlin.Unit searchState = (kotlin.Unit) o;
                    // The incoming state is not read; selection is set to v.a and items to m21.a.
                    screenState.selection.e(v.a);
                    screenState.items.e(m21.a);
                    return;
                }
            default:
                {
                    IntentHandler handler = (IntentHandler) target;
                    Intent intent = (Intent) o;
                    // The intent is not read; only handler.job is passed to pj1.O.
                    pj1.O(handler.job);
                    return;
                }
        }
    }

    /**
     * Argument order is target first, then taskType.
     */
    public MultiTaskHandler(Object o, int i) {
        this.taskType = i;
        this.target = o;
    }

    /**
     * Page transformer of the onboarding pager (kind 13): hands each slide its offset, 0 when shown,
     * negative while it comes in from the right and positive while it leaves to the left.
     */
    @Override
    public void transformPage(android.view.View page, float position) {
        for (Fragment slide : ((com.sysator.ui.onboard.OnboardSlidesFragment) target).getChildFragmentManager().getFragments()) {
            if (slide.getView() == page) ((com.sysator.ui.onboard.OnboardSlidesFragment.OffsetListener) slide).onOffset(-position);
        }
    }

    /**
     * Ignores taskType, so target must be a WrongWaySettingsFragment. Returns true only when
     * wrong-way is enabled in the map state and the permission helper reports the permission as
     * granted.
     */
    @Override
    public boolean getValue() {
        BaseFragment fragment = (WrongWaySettingsFragment) target;
        int ignored = WrongWaySettingsFragment.ZERO;
        return fragment.mapViewHolder.wrongWay().warning().isEnabled() && fragment.permissionHelper.isGranted();
    }
}
