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
import ndrive.AppSettings;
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
import ndrive.LicenseService;
import ndrive.Logger;
import ndrive.MultiFunction2;
import ndrive.MultiFunction3;
import ndrive.MultiModeFunction;
import ndrive.Observables;
import ndrive.OfferMapFunction;
import ndrive.OfferTypes;
import ndrive.PlaybackInfo;
import ndrive.PlayerState;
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
import ndrive.ViewDataMappers;
import ndrive.ViewUpdateConsumer;
import ndrive.k03;
import ndrive.rx_2;

public class StoreOfferDetailsPresenter extends BasePresenter {

    public static final Logger LOG;

    static {
        AppLog.Builder builder = AppLog.tagFor(StoreOfferDetailsPresenter.class);
        builder.enabled = false;
        LOG = builder.build();
    }

    /**
     * Written by the onCreate chain that combines activeState and pausedState, not set directly.
     */
    public final rx_2<Boolean> loadingTrigger = rx_2.l0(false, true);
    public final rx_2<Boolean> activeState = rx_2.l0(true, true);
    public final rx_2<Boolean> pausedState = rx_2.l0(false, true);
    public final rx_2<GalleryItem> downloadProgress = rx_2.l0(null, true);
    /**
     * Starts with no item and the STOPPED player state.
     */
    public final rx_2<PlaybackInfo> playbackState = rx_2.l0(new PlaybackInfo(null, PlayerState.STOPPED), true);

    public final rx_2<Void> refreshRequests = rx_2.k0();
    /**
     * Has no initial value; onCreate fills it from offerSubject and the fragment combines it with
     * its expand flag.
     */
    public final rx_2<ActivationTypes> activationType = rx_2.k0();

    /**
     * Cancelled and reset by the fragment before every offer action and again on dismissal.
     */
    public DownloadQueue installer;

    public ConnectivityProvider downloadQueue;

    public LicenseService offerRepository;

    public StoreApi networkState;

    public MediaPlayer mediaPlayer;

    public SettingsProvider sessionStore;

    public AppSettings purchaseController;

    /**
     * The startPhase listener is added in handleOfferAction and removed in dismissRecursively.
     */
    public AdBannerManager downloadTracker;

    @State(RelayBundler.class)
    public rx_2<CombinedOffer> offerSubject = rx_2.k0();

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
        offerSubject.e(offer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Progress items pass ProgressFilter, then ProgressHandler, and the chain is subscribed
        // without a consumer, so only those steps have effects.
        downloadProgress.t(new ProgressFilter(this, 7))
                .u(new ProgressHandler(this, 1))
                .b0(Observables.from(lifecycle.observeEvents(3)).a0(ViewDataMappers.LIFECYCLE_FILTER).N())
                .R();

        // The two flags are combined and forwarded into loadingTrigger.
        k03.f(activeState, pausedState, DispatchFunction.COMBINE_STATES).q()
                .b0(Observables.from(lifecycle.observeEvents(3)).a0(ViewDataMappers.LIFECYCLE_FILTER).N())
                .S(new RelayForwarder(loadingTrigger, 4));

        // Offer plus active flag are combined with STORE_STATUS_FROM_FLAGS and cached, so a view
        // that attaches later still receives the last value; errors go to logError.
        k03 activeOfferObservable = k03.f(offerSubject, activeState, LambdaSwitch.STORE_STATUS_FROM_FLAGS)
                .q().b0(Observables.from(lifecycle.observeEvents(3)).a0(ViewDataMappers.LIFECYCLE_FILTER).N());

        ((k03) deliverLatestCache().d(activeOfferObservable))
                .T(split(SwitchFunction2.dialogMerger), logError());

        // Changes from downloadQueue are paired with the current offer and active flag, filtered
        // by PredicateFunctions.FILTER and handed to ResultDispatcher.
        Observables.from(downloadQueue.changes()).P(1)
                .j0(k03.f(offerSubject, activeState, FunctionDispatcher.INSTANCE_13), MultiFunction2.COMBINE_TRIGGER_AND_OFFER)
                .w(PredicateFunctions.FILTER)
                .b0(Observables.from(lifecycle.observeEvents(3)).a0(ViewDataMappers.LIFECYCLE_FILTER).N())
                .S(new ResultDispatcher(this, 8));

        // Refresh requests are handled on SchedulerHolder.io() and their results go to
        // ViewUpdateConsumer.
        k03 refreshObservable = refreshRequests.H(SchedulerHolder.io()).Y(new DelegatingHandler(this, 8));
        ((k03) bindUntilDestroy().d(refreshObservable)).S(new ViewUpdateConsumer(this, 9));

        k03 offerObservable = offerSubject.q().j0(pausedState.P(1).q().w(TaggedOperations.NEGATED_OFFER_FLAG),
                CompositeFunction.KIND16).x();

        k03 boundOfferObservable = (k03) bindUntilDestroy().d(offerObservable);
        k03.c offerTransformer = deliverLatest();
        ((k03) offerTransformer.d(boundOfferObservable)).S(split(MultiModeFunction.FIFTEEN));

        // Activation UI

        k03 activationTypesObservable = offerSubject.J().D(OfferMapFunction.INSTANCE).Y(new SwitchTask(this, 14)).J();

        ((k03) bindUntilDestroy().d(activationTypesObservable)).S(new FragmentResultConsumer(activationType, 6));

        // Gallery items are built from offers that pass DispatchCallback, mapped by GalleryMapper
        // and filtered by GalleryFilters.FILTER before reaching the view.
        k03 galleryItemObservable = offerSubject.J()
                .w(new DispatchCallback(this, 14)).D(new GalleryMapper(this, 10))
                .w(GalleryFilters.FILTER).Z(1);

        k03 boundGalleryObservable = (k03) bindUntilDestroy().d(galleryItemObservable);
        k03.c galleryTransformer = deliverLatest();
        ((k03) galleryTransformer.d(boundGalleryObservable)).S(split(new DispatchingCallback(this, 14)));
    }

    @Override
    public final void onTakeView(Object view) {
        super.onTakeView((StoreOfferDetailsPresenter.StoreOfferDetailsView) view);
        k03 clearCacheObservable = Observables.from(offerRepository.clearCache());
        CompositeFunction defaultFunction = BlockingUtils.DEFAULT_FUNCTION;
        MultiFunction3 block = MultiFunction3.DEFAULT_BLOCK;
        k03.F(clearCacheObservable.D(block),
                Observables.from(offerRepository.syncLicenses()).D(block)).Q(null)
                .b0(Observables.from(lifecycle.observeEvents(3)).a0(ViewDataMappers.LIFECYCLE_FILTER).N())
                .S(new SyncResultHandler(this, 5));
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

        void openOfferInfo(final long offerId);

        void openActivation(ActivationTypes.ActivationType activationType);

        void onOfferSelected(CombinedOffer offer);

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
