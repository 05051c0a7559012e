/*
 * Shows the details screen for one store offer: a toolbar, a RecyclerView filled by a
 * DelegatingAdapter with one delegate per row kind, a loading spinner, an error view and a banner.
 * The fragment is the view side of StoreOfferDetailsPresenter: it reads the presenter's
 * activationType stream and offerSubject, and the presenter calls back through the
 * StoreOfferDetailsView methods. Offer actions go through handleOfferAction, which resets the
 * presenter's installer before it either queries prices or opens the uninstall dialog. Leaving the
 * screen is gated by supportsTransition, which can open a dismiss or confirmation dialog instead
 * of letting the transition run.
 */
package com.sysator.ui.store;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentTransition;
import com.sysator.ui.common.fragments.NDialogMessage;
import com.sysator.ui.common.lists.adapter_delegate.gallery.GalleryAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.gallery.preview.SimpleVoiceAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferActivationAD;
import com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferDescriptionAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferHeaderAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferSectionAdapterDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import ndrive.ActivationTypes;
import ndrive.AdBannerManager;
import ndrive.AppLog;
import ndrive.CombinedOffer;
import ndrive.DelegatingAdapter;
import ndrive.DividerDecoration;
import ndrive.DownloadsManageFragment;
import ndrive.FragmentCallbacksAdapter;
import ndrive.FragmentPresenterProvider;
import ndrive.Logger2;
import ndrive.MobileDataWarningDialog;
import ndrive.MultiFunction2;
import ndrive.MultiTaskHandler;
import ndrive.Observables;
import ndrive.OfferInfoFragment;
import com.sysator.ui.common.lists.adapter_delegate.gallery.preview.GalleryImageAdapterDelegate;
import ndrive.OperationWrapper;
import ndrive.PresenterFragment;
import ndrive.RelayBundler;
import ndrive.ResultDispatcher;
import ndrive.ScreenId;
import ndrive.StickyHeaderDecoration;
import ndrive.TaskAdapter;
import ndrive.TransitionDialogMessage;
import ndrive.UninstallDialog;
import ndrive.ViewUtils;
import ndrive.Observable;
import ndrive.BehaviorRelay;
import androidx.appcompat.app.ActionBar;

public class StoreOfferDetailsFragment extends PresenterFragment<StoreOfferDetailsPresenter>
        implements StoreOfferDetailsPresenter.StoreOfferDetailsView, OfferHeaderAdapterDelegate.OfferHeaderListener,
        OfferActivationAD.OfferActivationListener {

    public static final Logger2 LOG;
    /** The factory this screen publishes (ActionClickListener kind 3 checks it). */
    public static final ndrive.FragmentFactory FACTORY = new ndrive.FragmentFactory(StoreOfferDetailsFragment.class);

    static {
        // The logger is built with the builder's enabled flag cleared before build() is called.
        AppLog.Builder builder = AppLog.tagFor(StoreOfferDetailsFragment.class);
        builder.enabled = false;
        LOG = builder.build();
    }

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.offer_recycler_view)
    public RecyclerView recyclerView;
    /**
     * Created in onViewCreated and set back to null by the lifecycle callback when the view is
     * destroyed, so it is null whenever no view exists.
     */
    public DelegatingAdapter adapter = null;
    /**
     * Rebuilt on every onViewCreated around the new adapter and divider, so it never refers to an
     * adapter from an earlier view.
     */
    public StickyHeaderDecoration<Object> stickyHeaderDecoration = null;

    @BindView(R.id.loading)
    public View loadingOfferSpinner;

    @BindView(R.id.error_view)
    public View errorView;

    @BindView(R.id.nbanner)
    public NBanner nBanner;

    /**
     * Starts at false and survives recreation through RelayBundler in the generated state saver;
     * onViewCreated combines it with the presenter's activation type, so toggling it refreshes the
     * list.
     */
    @State(RelayBundler.class)
    public BehaviorRelay<Boolean> readMoreLessExpanded = BehaviorRelay.create(false, true);

    /**
     * The full offer goes in under "fullOffer" and its timestamp under "id"; both keys must match
     * whatever reads these arguments back.
     */
    public static Bundle newArguments(CombinedOffer offer) {
        final Bundle result = new Bundle();
        result.putSerializable("fullOffer", offer);
        result.putLong("id", offer.getTimestamp());
        return result;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.store_offer_details_fragment;
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.DOWNLOADS_PRODUCT_DETAILS;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The presenter provider is registered ahead of super.onCreate, so it is already in place
        // when the base class runs its own creation.
        setPresenterProvider(new FragmentPresenterProvider(this, 1));
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the child FragmentManager restores the memory
        // usage fragment itself, and adding it again would give a second copy under "mem_usage".
        if (savedInstanceState == null) {
            final FragmentManager fm = getChildFragmentManager();
            final FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.memory_usage_fragment, new MemoryUsageFragment(), "mem_usage");
            transaction.commit();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        final ActionBar actionBar = activity.getSupportActionBar();
        // The title is set only when an action bar is present; without one the toolbar keeps its
        // default title.
        if (actionBar != null) {
            actionBar.setTitle(R.string.downloads_product_details_header);
        }
        ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);

        // Each delegate handles one kind of row; the adapter starts with an empty item list and is
        // filled later through the presenter's updates.
        ArrayList delegates = new ArrayList<>();
        delegates.add(new OfferHeaderAdapterDelegate(toastPresenter, gestureHelper, this));
        delegates.add(new OfferDescriptionAdapterDelegate());
        delegates.add(new OfferActivationAD(this));
        delegates.add(new OfferSectionAdapterDelegate());
        delegates.add(new GalleryImageAdapterDelegate(toastPresenter, positionTracker));
        delegates.add(new GalleryAdapterDelegate(toastPresenter, positionTracker));
        delegates.add(new SimpleVoiceAdapterDelegate());
        adapter = new DelegatingAdapter(new ArrayList<>(), delegates);

        // One-shot callback: it drops the adapter when the view goes away and then unregisters
        // itself, so it never fires for a later view.
        addLifecycleCallback(new FragmentCallbacksAdapter() {
            @Override
            public void onDestroyView(final BaseFragment baseFragment) {
                adapter = null;
                removeLifecycleCallback(this);
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // With no item animator, rows are replaced without change animations whenever the list is
        // rebuilt.
        recyclerView.setItemAnimator(null);

        DividerDecoration dividerDecoration = new DividerDecoration(ViewUtils.resolveColor(requireContext(), R.attr.list_cells_divider_color),
                ViewUtils.dpToPxInt(1f, requireContext()));

        // The sticky header decoration wraps both the adapter and the one-dp divider, so dividers
        // and headers are drawn by a single decoration.
        stickyHeaderDecoration = new StickyHeaderDecoration<>(adapter, dividerDecoration, new HashMap<>(), true);
        recyclerView.addItemDecoration(stickyHeaderDecoration);

        nBanner.setContainer(this);
        // Pairs the presenter's activationType with readMoreLessExpanded through
        // COMBINE_ACTIVATION_AND_EXPANDED; the stream is bound until the view is destroyed, so it
        // is rebuilt with each new view and never outlives it.
        Observable storeDataUpdateObservable = Observable.combineLatest(getPresenter().activationType.onBackpressureLatest(), readMoreLessExpanded,
                        MultiFunction2.COMBINE_ACTIVATION_AND_EXPANDED)
                .map((ndrive.Mapper) new MultiTaskHandler(this, 15)::d)
                .observeOn(ndrive.SchedulerHolder.mainThread()); // the installer's states come on io: the list is changed on the main thread

        ((Observable) bindUntilDestroyView().d(storeDataUpdateObservable)).subscribe(new ResultDispatcher(this, 7));
    }

    /**
     * Returns false when it takes over navigation itself by opening a dialog that carries the
     * original transition; returns true when the transition may go ahead.
     */
    @Override
    public final boolean supportsTransition(FragmentTransition.Transition transition) {

        CombinedOffer offer = getPresenter().offerSubject.getValue();
        // Example: an owned store offer with no licensing offer and a state other than INSTALLED,
        // PARTIAL or UPDATE_AVAILABLE opens StoreHiddenOfferDismissFragment; the same offer once
        // INSTALLED falls through to the next check.
        if (offer != null && offer.storeOffer != null && offer.storeOffer.owned
                && !offer.hasLicensingOffer() && offer.getState() != ProductOffer.OfferStatus.INSTALLED
                && offer.getState() != ProductOffer.OfferStatus.PARTIAL && offer.getState() != ProductOffer.OfferStatus.UPDATE_AVAILABLE) {
            final Bundle arguments = NDialogMessage.createArgumentsNoScreen(null, null, null, null, null);
            arguments.putParcelable("transition", transition);
            navigateOnTop(StoreHiddenOfferDismissFragment.class, arguments);
            return false;
        }
        // While scrollHelper is running, leaving asks first with the stop download confirmation
        // message.
        if (scrollHelper.isRunning()) {
            navigateOnTop(TransitionDialogMessage.class, TransitionDialogMessage.newInstance(transition,
                    getString(R.string.stop_download_confirmation_msg), getString(R.string.yes_btn_uppercase)));
            return false;
        }
        return true;
    }

    /**
     * An unmanaged store offer goes to handleOfferAction; otherwise an offer with a licensing
     * offer opens the downloads manage screen for that single offer, and an offer with neither
     * does nothing.
     */
    @Override
    public final void onOfferSelected(CombinedOffer offer) {
        if ((offer.storeOffer != null && !offer.storeOffer.managed)) {
            handleOfferAction(offer, false);
        } else if (offer.licensingOffer != null) {
            navigateOnTop(DownloadsManageFragment.class,
                    StoreProductsFragment.createOfferArguments(Collections.singletonList(offer), false));
        }
    }

    /**
     * Undoes what handleOfferAction sets up, after the base dismissal: the startPhase listener is
     * removed from downloadTracker and the installer is cancelled and reset.
     */
    @Override
    public final void dismissRecursively() {
        super.dismissRecursively();
        StoreOfferDetailsPresenter presenter = getPresenter();
        if (presenter.startPhase != null) {
            presenter.downloadTracker.removeListener(presenter.startPhase);
        }
        StoreOfferDetailsPresenter presenter1 = getPresenter();
        presenter1.installer.cancelPending();
        presenter1.installer.reset();
    }

    /**
     * The installer is always cancelled and reset first so an earlier attempt cannot overlap the
     * new one; with useStorePrice true nothing else happens. PARTIAL counts as not installed here
     * and takes the price query branch.
     */
    public final void handleOfferAction(CombinedOffer offer, boolean useStorePrice) {
        StoreOfferDetailsPresenter presenter = getPresenter();
        presenter.installer.cancelPending();
        presenter.installer.reset();

        // Offer not installed yet: request it from the offer repository
        if (!useStorePrice && offer.getState() != ProductOffer.OfferStatus.INSTALLED
                && offer.getState() != ProductOffer.OfferStatus.UPDATE_AVAILABLE) {
            StoreOfferDetailsPresenter presenter1 = getPresenter();
            AdBannerManager.NavigationEvent startPhase = presenter1.startPhase;
            if (startPhase != null) {
                presenter1.downloadTracker.addListener(startPhase);
            }
            // The price query for the single offer is bound until the presenter is destroyed, only
            // the latest result is delivered, and it is handed to TaskAdapter together with the
            // offer.
            Observable request = Observables.from(OperationWrapper.wrap(
                    presenter1.offerRepository.queryPrices(Collections.singletonList(offer))));
            Observable boundRequest = (Observable) presenter1.bindUntilDestroy().d(request);
            Observable.Transformer transformer = presenter1.deliverLatest();
            ((Observable) transformer.call(boundRequest)).subscribe(presenter1.split(new TaskAdapter(presenter1, offer, 2)));
        }
        // otherwise open the standard uninstall dialog
        else if (!useStorePrice) {
            // Reached for INSTALLED or UPDATE_AVAILABLE offers; the dialog gets the offer as a
            // one-element list.
            final Bundle bundle = UninstallDialog
                    .createArguments(getString(R.string.uninstall_confirmation_msg), getString(R.string.uninstall_btn_uppercase),
                            getString(R.string.cancel_btn_uppercase), Collections.singletonList(offer));
            navigateOnTop(UninstallDialog.class, bundle);
        }
    }

    /**
     * LOADING shows only the spinner, ERROR only the error view, and OK hides both.
     */
    @Override
    public final void showLoadState(StoreOfferDetailsPresenter.StoreOfferDetailsView.LoadState state) {
        loadingOfferSpinner.setVisibility(StoreOfferDetailsPresenter.StoreOfferDetailsView.LoadState.LOADING == state ? View.VISIBLE : View.GONE);
        errorView.setVisibility(StoreOfferDetailsPresenter.StoreOfferDetailsView.LoadState.ERROR == state ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void openOfferInfo(long offerId) {
        navigateOnTop(OfferInfoFragment.class, OfferInfoFragment.createArguments(offerId));
    }

    @Override
    public final void openActivation(ActivationTypes.ActivationType activationType) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("activation_type", activationType);
        navigateOnTop(StoreOfferActivationFragment.class, arguments);
    }

    @Override
    public final void showDownloadWarning(CombinedOffer offer) {
        // The estimate's total bytes become a short localized size, for example "12 MB", which is
        // inserted into the warning title format.
        String message = Formatter.formatShortFileSize(requireContext(), appSettings.getTrafficSettings().getDownloadsMax3GDownloadSizeBeforeInfo());

        String title = String.format(getString(R.string.downloads_3g_warning_title), message);
        Bundle arguments = MobileDataWarningDialog.createArguments(title, getString(R.string.downloads_3g_warning_msg),
                getString(R.string.yes_btn_uppercase), getString(R.string.cancel_btn_uppercase), Collections.singletonList(offer), true);
        navigateOnTop(MobileDataWarningDialog.class, arguments);
    }

    @Override
    public final void showInsufficientSpace(long neededSpace) {
        // The missing bytes become a short localized size, for example "12 MB", in the message.
        String size = Formatter.formatShortFileSize(requireContext(), neededSpace);
        Bundle arguments = NDialogMessage.createArgumentsNoScreen(null,
                String.format(getString(R.string.install_insufficient_space_msg), size),
                getString(R.string.ok_btn_uppercase), null, null);
        navigateOnTop(NDialogMessage.class, arguments);
    }
}
