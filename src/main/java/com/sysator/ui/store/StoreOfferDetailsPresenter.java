/*
 * Holds the state and reactive streams behind the store offer details screen and reports results
 * to a StoreOfferDetailsView. The current offer lives in offerSubject, seeded by the constructor
 * or restored from saved state, and most chains in onCreate start from it, often combined with the
 * activeState and pausedState flags. Those chains stop at a shared lifecycle signal or are bound
 * until destroy. Derived values leave through the activationType relay, which the fragment reads,
 * and through deliverLatest transformers to the view. Each time a view is taken, the license cache
 * is cleared and licenses are synced.
 */
package com.sysator.ui.store;

import android.media.MediaPlayer;
import android.os.Bundle;

import com.evernote.android.state.State;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.Set;

import ndrive.ActivationTypes;
import ndrive.AdBannerManager;
import ndrive.AppLog;
import ndrive.Preferences;
import ndrive.BasePresenter;
import ndrive.BlockingUtils;
import ndrive.CombinedOffer;
import ndrive.CompositeFunction;
import ndrive.ConnectivityProvider;
import ndrive.DelegatingHandler;
import ndrive.DispatchCallback;
import ndrive.DispatchFunction;
import ndrive.DispatchingCallback;
import ndrive.DownloadQueue;
import ndrive.FragmentResultConsumer;
import ndrive.FunctionDispatcher;
import ndrive.GalleryFilters;
import ndrive.GalleryItem;
import ndrive.GalleryMapper;
import ndrive.LambdaSwitch;
import ndrive.LicenseService2;
import ndrive.Logger2;
import ndrive.MultiFunction2;
import ndrive.MultiFunction3;
import ndrive.MultiModeFunction;
import ndrive.Observables;
import ndrive.OfferMapFunction;
import ndrive.OfferTypes;
import ndrive.PlaybackInfo;
import ndrive.PlaybackState;
import ndrive.PredicateFunctions;
import ndrive.ProgressFilter;
import ndrive.ProgressHandler;
import ndrive.RelayBundler;
import ndrive.RelayForwarder;
import ndrive.ResultDispatcher;
import ndrive.SchedulerHolder;
import ndrive.SettingsProvider;
import ndrive.StoreApi;
import ndrive.SwitchFunction2;
import ndrive.SwitchTask;
import ndrive.SyncResultHandler;
import ndrive.TaggedOperations;
import ndrive.MappingFunction3;
import ndrive.ViewUpdateConsumer;
import ndrive.Observable;
import ndrive.BehaviorRelay;

public class StoreOfferDetailsPresenter extends BasePresenter {

    public static final Logger2 LOG;

    static {
        AppLog.Builder builder = AppLog.tagFor(StoreOfferDetailsPresenter.class);
        builder.enabled = false;
        LOG = builder.build();
    }

    /** LOG under the name the offer details mapper logs by. */
    public static final Logger2 LOGGER = LOG;

    /**
     * Written by the onCreate chain that combines activeState and pausedState, not set directly.
     */
    public final BehaviorRelay<Boolean> loadingTrigger = BehaviorRelay.create(false, true);
    public final BehaviorRelay<Boolean> activeState = BehaviorRelay.create(true, true);
    public final BehaviorRelay<Boolean> pausedState = BehaviorRelay.create(false, true);
    public final BehaviorRelay<GalleryItem> downloadProgress = BehaviorRelay.create(null, true);
    /**
     * Starts with no item and the STOPPED player state.
     */
    public final BehaviorRelay<PlaybackInfo> playbackState = BehaviorRelay.create(new PlaybackInfo(null, PlaybackState.NOT_PLAYING), true);

    public final BehaviorRelay<Void> refreshRequests = BehaviorRelay.create();
    /**
     * Has no initial value; onCreate fills it from offerSubject and the fragment combines it with
     * its expand flag.
     */
    public final BehaviorRelay<ActivationTypes> activationType = BehaviorRelay.create();

    /**
     * Cancelled and reset by the fragment before every offer action and again on dismissal.
     */
    public DownloadQueue installer;

    public ConnectivityProvider downloadQueue;

    public LicenseService2 offerRepository;

    public StoreApi networkState;

    public MediaPlayer mediaPlayer;

    public SettingsProvider sessionStore;

    public Preferences purchaseController;

    /**
     * The startPhase listener is added in handleOfferAction and removed in dismissRecursively.
     */
    public AdBannerManager downloadTracker;

    @State(RelayBundler.class)
    public BehaviorRelay<CombinedOffer> offerSubject = BehaviorRelay.create();

    @State
    public boolean installationRequested = false;

    @State
    public long offerId = -1;

    /**
     * Comes only from the constructor and is not part of the saved state.
     */
    public final boolean autoInstall;

    public final AdBannerManager.NavigationEvent startPhase = AdBannerManager.NavigationEvent.AFTER_DOWNLOAD;

    /**
     * Pushes the given offer into offerSubject; after recreation the state saver replaces
     * offerSubject, so the restored offer takes over.
     */
    public StoreOfferDetailsPresenter(long offerId, CombinedOffer offer, boolean autoInstall) {

        this.offerId = offerId;
        this.autoInstall = autoInstall;
        offerSubject.onNext(offer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Progress items pass ProgressFilter, then ProgressHandler, and the chain is subscribed
        // without a consumer, so only those steps have effects.
        downloadProgress.doOnNext(new ProgressFilter(this, 7))
                .u(new ProgressHandler(this, 1))
                .takeUntil(Observables.from(lifecycle.events(3)).takeFirst(MappingFunction3.OFFER_STATUS).share())
                .subscribe();

        // The two flags are combined and forwarded into loadingTrigger.
        Observable.combineLatest(activeState, pausedState, DispatchFunction.COMBINE_STATES).distinctUntilChanged()
                .takeUntil(Observables.from(lifecycle.events(3)).takeFirst(MappingFunction3.OFFER_STATUS).share())
                .subscribe(new RelayForwarder(loadingTrigger, 4));

        // Offer plus active flag are combined with STORE_STATUS_FROM_FLAGS and cached, so a view
        // that attaches later still receives the last value; errors go to logError.
        Observable activeOfferObservable = Observable.combineLatest(offerSubject, activeState, LambdaSwitch.STORE_STATUS_FROM_FLAGS)
                .distinctUntilChanged().takeUntil(Observables.from(lifecycle.events(3)).takeFirst(MappingFunction3.OFFER_STATUS).share());

        ((Observable) deliverToView().call(activeOfferObservable))
                .subscribe(onView(SwitchFunction2.dialogMerger), errorAction());

        // Changes from downloadQueue are paired with the current offer and active flag, filtered
        // by PredicateFunctions.FILTER and handed to ResultDispatcher.
        Observables.from(downloadQueue.changes()).skip(1)
                .withLatestFrom(Observable.combineLatest(offerSubject, activeState, FunctionDispatcher.INSTANCE_13), MultiFunction2.COMBINE_TRIGGER_AND_OFFER)
                .filter(PredicateFunctions.FILTER)
                .takeUntil(Observables.from(lifecycle.events(3)).takeFirst(MappingFunction3.OFFER_STATUS).share())
                .subscribe(new ResultDispatcher(this, 8));

        // Refresh requests are handled on SchedulerHolder.io() and their results go to
        // ViewUpdateConsumer.
        Observable refreshObservable = refreshRequests.observeOn(SchedulerHolder.io()).switchMap((ndrive.Mapper) new DelegatingHandler(this, 8)::d);
        ((Observable) bindToLifecycle().call(refreshObservable)).subscribe(new ViewUpdateConsumer(this, 9));

        Observable offerObservable = offerSubject.distinctUntilChanged().withLatestFrom(pausedState.skip(1).distinctUntilChanged().filter(TaggedOperations.NEGATED_OFFER_FLAG),
                CompositeFunction.KIND16).first();

        Observable boundOfferObservable = (Observable) bindToLifecycle().call(offerObservable);
        Observable.Transformer offerTransformer = deliverToView();
        ((Observable) offerTransformer.call(boundOfferObservable)).subscribe(onView(MultiModeFunction.FIFTEEN));

        // Activation UI

        Observable activationTypesObservable = offerSubject.onBackpressureLatest().map(OfferMapFunction.INSTANCE).switchMap((ndrive.Mapper) new SwitchTask(this, 14)::apply2).onBackpressureLatest();

        ((Observable) bindToLifecycle().call(activationTypesObservable)).subscribe(new FragmentResultConsumer(activationType, 6));

        // Gallery items are built from offers that pass DispatchCallback, mapped by GalleryMapper
        // and filtered by GalleryFilters.FILTER before reaching the view.
        Observable galleryItemObservable = offerSubject.onBackpressureLatest()
                .filter(new DispatchCallback(this, 14)).map(new GalleryMapper(this, 10))
                .filter(GalleryFilters.FILTER).take(1);

        Observable boundGalleryObservable = (Observable) bindToLifecycle().call(galleryItemObservable);
        Observable.Transformer galleryTransformer = deliverToView();
        ((Observable) galleryTransformer.call(boundGalleryObservable)).subscribe(onView(new DispatchingCallback(this, 14)));
    }

    @Override
    public final void onTakeView(Object view) {
        super.onTakeView((StoreOfferDetailsPresenter.StoreOfferDetailsView) view);
        Observable clearCacheObservable = Observables.from(offerRepository.clearCache());
        CompositeFunction defaultFunction = CompositeFunction.INSTANCE;
        MultiFunction3 block = MultiFunction3.DEFAULT_BLOCK;
        Observable.merge(clearCacheObservable.map(block),
                Observables.from(offerRepository.syncLicenses()).map(block)).startWith(null)
                .takeUntil(Observables.from(lifecycle.events(3)).takeFirst(MappingFunction3.OFFER_STATUS).share())
                .subscribe(new SyncResultHandler(this, 5));
    }

    /**
     * Example: a purchased INSTALLED offer whose types include VOICE and LOCATOR gives GENERAL,
     * VOICE alone gives VOICE, and a null, unpurchased or not-installed offer gives NONE.
     */
    public final ActivationTypes.ActivationType getActivationType(CombinedOffer offerForActivation) {
        final boolean purchased = offerForActivation != null && offerForActivation.hasLicensingOffer();
        final boolean installed = purchased && (offerForActivation.getState() == ProductOffer.OfferStatus.INSTALLED
                || offerForActivation.getState() == ProductOffer.OfferStatus.PARTIAL
                || offerForActivation.getState() == ProductOffer.OfferStatus.UPDATE_AVAILABLE);
        // offerTypes is null unless installed is true, and both checks below test installed first,
        // so contains is never called on null.
        final Set<ProductOffer.OfferType> offerTypes = installed ? OfferTypes.typesOf(offerForActivation.licensingOffer) : null;
        final boolean provided = installed && offerTypes.contains(ProductOffer.OfferType.VOICE);
        final boolean locator = installed && offerTypes.contains(ProductOffer.OfferType.LOCATOR);

        if (provided && locator) {
            return ActivationTypes.ActivationType.GENERAL;
        } else if (provided) {
            return ActivationTypes.ActivationType.VOICE;
        } else if (locator) {
            return ActivationTypes.ActivationType.LOCATOR;
        } else {
            return ActivationTypes.ActivationType.NONE;
        }
    }

    /**
     * The field is cleared only after release succeeds; if release throws, the stack trace is
     * printed and the player reference stays set.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface StoreOfferDetailsView {

        void showLoadState(final LoadState state);

        void showDownloadWarning(CombinedOffer offer);

        /** The offer does not fit on the device; neededSpace is the missing space in bytes. */
        void showInsufficientSpace(long neededSpace);

        void openOfferInfo(final long offerId);

        void openActivation(ActivationTypes.ActivationType activationType);

        /** Opens the activation screen once an installation asked for it; same as openActivation. */
        default void showActivationType(ActivationTypes.ActivationType activationType) {
            openActivation(activationType);
        }

        void onOfferSelected(CombinedOffer offer);

        /** onOfferSelected under the name the offer delivery (MultiModeFunction mode 15) calls. */
        default void showOffer(CombinedOffer offer) {
            onOfferSelected(offer);
        }

        /**
         * The fragment maps OK to hiding both the spinner and the error view.
         */
        enum LoadState {
            LOADING,
            ERROR,
            OK
        }
    }
}
