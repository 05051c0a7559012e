/*
 * Connects licence, subscription, navigation, product-offer and visibility streams to the
 * automotive main view. onCreate builds each pipeline: most are bound to the presenter lifecycle
 * by composeLifecycle and handed to the view through composeDelivery with a delivery function.
 * readySubject gates several sources through flatMapIfActive, and visibleSubject together with
 * refreshTrigger drives a refresh pipeline. All injected fields have to be set before onCreate,
 * because it reads them straight away.
 */
package com.sysator.automotive.ui.main;

import android.os.Bundle;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.common.fragments.FragmentNavigator;

import ndrive.ActiveSwitchFunction;
import ndrive.AvailableTypesSource;
import ndrive.BasePresenter;
import ndrive.BehaviorRelay;
import ndrive.Callable2;
import ndrive.CompositeFunction;
import ndrive.FileResolver;
import ndrive.LicenseService;
import ndrive.LicenseStore;
import ndrive.LifecycleTransformer;
import ndrive.MapView2;
import ndrive.MapViewController;
import ndrive.MappingFunction2;
import ndrive.MappingFunction3;
import ndrive.ModelProvider;
import ndrive.MultiFunction2;
import ndrive.MultiTypeDispatcher;
import ndrive.NavigationState;
import ndrive.NavigationStateDelivery;
import ndrive.NavigationStateSource;
import ndrive.Observable;
import ndrive.Observables;
import ndrive.PreferenceSource;
import ndrive.Preferences;
import ndrive.ProductOfferDelivery;
import ndrive.ProductOffersSource;
import ndrive.ProviderSet;
import ndrive.LocationReceiver;
import ndrive.RefreshCombiner;
import ndrive.RefreshSwitchFunction;
import ndrive.ResultDispatcher;
import ndrive.SchedulerHolder;
import ndrive.SettingsProvider;
import ndrive.SubscriptionManager;
import ndrive.SubscriptionResultHandler;
import ndrive.SubscriptionStateDelivery;
import ndrive.SwitchFunction;
import ndrive.TaggedOperations;
import androidx.core.util.Pair;

public final class AutomotiveMainPresenter extends BasePresenter<AutomotiveMainPresenter.AutomotiveMainView> {

    public static final int INITIAL_INDEX = 0;

    public LicenseStore licenseStore;
    /** The traffic layer's activation request goes to the licence's offer side (see LicenseStore). */
    public LicenseStore trafficFeature;
    public FileResolver connectivityMonitor;
    public SubscriptionManager productCatalog;
    public NavigationState navigationHelper;
    public MapView2 mapView;
    public MapViewController cameraController;
    public ProviderSet mapDataSource;
    public SettingsProvider threadScheduler;
    public ModelProvider licenseManager;
    public Preferences settingsProvider;
    public LicenseService userSession;
    public PreferenceSource analyticsTracker;
    public FragmentNavigator fragmentNavigator;
    /** The configured timeouts (ActionHandler apply2 kind 2 delays by them). */
    public ndrive.TimeoutSettings config;
    /**
     * The stream that flatMapIfActive switches on: each emission replaces the inner stream built
     * from the factory.
     */
    public final BehaviorRelay<Boolean> readySubject = BehaviorRelay.create(false, true);
    /** The subscriptions held for the current view; the view releases them when it stops. guess: nothing in the code adds one yet. */
    public final ndrive.ViewSubscriptions viewSubscriptions = new ndrive.ViewSubscriptions();
    /**
     * Pushed by setVisible and read through isVisibleObservable, which drops repeated values.
     */
    public final BehaviorRelay<Boolean> visibleSubject = BehaviorRelay.create(false, true);
    /**
     * Emitted by requestRefresh with a null item; only the emission matters, not its value.
     */
    public final LocationReceiver<Void> refreshTrigger = LocationReceiver.create();
    public final LocationReceiver<Pair<SubscriptionManager.SubscriptionState, ProductOffer>> productOfferSubject = LocationReceiver.create();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cameraController.setTrafficEnabled(true);

        Observable<Pair<SubscriptionManager.SubscriptionState, ProductOffer>> offers = productOfferSubject.asObservable();
        // Offers go through the cache transformer instead of composeDelivery, and MultiFunction2
        // delivers them to the view.
        Observable boundOffers = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(offers);
        Observable.Transformer offerCache = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) offerCache).call(boundOffers))
                .subscribe(onView(ProductOfferDelivery.INSTANCE));

        Observable<Boolean> activation = licenseStore.observeActivation();
        Observable.Transformer activationLifecycle = bindToLifecycle();
        Observable boundActivation = (Observable) ((LifecycleTransformer) activationLifecycle).call(activation);
        Observable.Transformer activationDelivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) activationDelivery).call(boundActivation))
                .subscribe(onView(SwitchFunction.booleanListenerSetter));

        Observable<Boolean> trial = licenseStore.observeTrial();
        // Trial values are forwarded only until the first item from a lifecycle.events(3) stream. After
        // that the stream completes and the trial state stops updating.
        Observable showTrialBadge = trial.takeUntil(Observables.from(lifecycle.events(3))
                .map((ndrive.Transformer) MappingFunction3.OFFER_STATUS)
                .first());
        ((Observable) ((BasePresenter.ViewDelivery) deliverToView()).call(showTrialBadge))
                .subscribe(onView(MappingFunction2.LIST_SIZE));

        // Runs only while the font options preference is enabled. take(1) means the delivery
        // happens once, for the first visibility value that passes NEGATE_MAPPER.
        if (settingsProvider.getFontOptions().isAutomotiveEnabled()) {
            Observable firstVisibility = isVisibleObservable()
                    .filter(TaggedOperations.NEGATE_MAPPER)
                    .take(1);
            Observable boundVisibility = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(firstVisibility);
            Observable.Transformer visibilityDelivery = deliverToView();
            ((Observable) ((BasePresenter.ViewDelivery) visibilityDelivery).call(boundVisibility))
                    .subscribe(onView(CompositeFunction.KIND1)); // kind 1 hands the Boolean to the main view's setVisible (INSTANCE is kind 8, a store list's)
        }

        // The navigation source is subscribed through flatMapIfActive, so it is rebuilt on every
        // readySubject emission.
        Observable navigation = flatMapIfActive(new NavigationStateSource(this, 0));
        Observable boundNavigation = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(navigation);
        Observable.Transformer navigationDelivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) navigationDelivery).call(boundNavigation))
                .subscribe(onView(NavigationStateDelivery.INSTANCE));

        Observable subscriptionStates = Observables.from(productCatalog.observeState());
        Observable boundStates = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(subscriptionStates);
        Observable.Transformer statesDelivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) statesDelivery).call(boundStates))
                .subscribe(onView(SubscriptionStateDelivery.INSTANCE));

        // distinctUntilChanged drops an offer value equal to the previous one, so the view is not
        // redrawn for a repeat.
        Observable productOffers = flatMapIfActive(new ProductOffersSource(this, 0))
                .distinctUntilChanged();
        Observable boundProductOffers = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(productOffers);
        Observable.Transformer productOffersDelivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) productOffersDelivery).call(boundProductOffers))
                .subscribe(onView(MultiTypeDispatcher.NAVIGATION_ENABLER));

        // Lookups run on the io scheduler, and ResultDispatcher receives the results without a
        // lifecycle or delivery transformer.
        flatMapIfActive(new AvailableTypesSource(this))
                .subscribeOn(SchedulerHolder.io())
                .subscribe(new ResultDispatcher(this, 0));

        // serialize makes it safe to call requestRefresh from several threads. combineLatest emits
        // only after both the merged refresh/view-event stream and visibility have produced a
        // value, and again on each later change. switchMap then drops the refresh work started by
        // the previous combination.
        Observable.combineLatest(Observable.merge(refreshTrigger.serialize()
                                        .observeOn(SchedulerHolder.io()),
                                viewAttaches()),
                isVisibleObservable(),
                RefreshCombiner.INSTANCE)
                .switchMap(new RefreshSwitchFunction(this, 2))
                .subscribe(new SubscriptionResultHandler(this, 0));
    }

    /**
     * The switchMap unsubscribes the previous inner stream on each readySubject emission and
     * passes the factory to ActiveSwitchFunction to build the next one.
     */
    public final <E> Observable<E> flatMapIfActive(Callable2<Observable<E>> factory) {
        return readySubject.switchMap(new ActiveSwitchFunction(this, factory));
    }

    public final void requestRefresh() {
        refreshTrigger.onNext(null);
    }

    public final Observable<Boolean> isVisibleObservable() {
        // Without distinctUntilChanged, repeated setVisible(true) calls would each start a new
        // refresh through combineLatest.
        return visibleSubject.distinctUntilChanged();
    }

    public final void setVisible(boolean visible) {
        visibleSubject.onNext(visible);
    }

    /**
     * Whether a map mode (such as the north-up camera the compass starts) is active; the view
     * reads it to leave the mode on back and hands its changes to the dashboard.
     */
    public final BehaviorRelay<Boolean> modeActiveSubject = BehaviorRelay.create(false, true);

    public final void setModeActive(boolean active) {
        modeActiveSubject.onNext(active);
    }

    public final Observable<Boolean> observeModeActive() {
        return modeActiveSubject.distinctUntilChanged();
    }

    /**
     * A zoom or touch on the map: the user is interacting, so the active mode is switched on, as
     * the automotive navigation screen does for its zoom buttons and touches.
     */
    public final void onMapInteraction() {
        setModeActive(true);
    }

    /**
     * Callbacks that the delivery functions in onCreate invoke to update the main screen.
     */
    public interface AutomotiveMainView extends MainScreenPresenter.View, MainPresenter.View {
        /** The activation state (SwitchFunction kind 1): guess, the traffic offer's enabled state tints the traffic button on or off. */
        @Override
        default void updateState(Boolean enabled) {
            setMenuEnabled(enabled);
        }

        /** The first hidden state (CompositeFunction kind 1): guess, the one view call no other delivery makes. */
        @Override
        default void setVisible(boolean visible) {
            setTrialVisible(visible);
        }

        /** CommonFunctions kind 2's offer: guess, shown as the product offer without a subscription state (the pair holds none). */
        @Override
        default void showOffer(ndrive.StoreCatalog.Product product, ProductOffer offer) {
            showProductOffer(null, offer);
        }

        void setSubscriptionVisible(boolean visible);

        void setTrialVisible(boolean visible);

        void setMenuEnabled(boolean visible);

        void setNavigationEnabled(boolean visible);

        void setLoadingVisible(boolean visible);

        void setProgress(float progress);

        void showProductOffer(SubscriptionManager.SubscriptionState subscriptionState, ProductOffer productOffer);
    }
}
