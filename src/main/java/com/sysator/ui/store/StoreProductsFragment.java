/*
 * Shows a scrollable list of store product offers and lets a subclass decide how each row is drawn
 * and downloaded. The offers come from the fragment arguments in one of three forms: an explicit
 * offer list, the offers of one category, or every leaf offer below a category. onCreate reads the
 * feature flags and installs the presenter provider. onViewCreated then resolves the offers, hands
 * them to StorePresenter, sets up the toolbar, options menu and search box at root level, builds
 * the delegating adapter and subscribes to the presenter's state stream. Search text lives in
 * searchTextSubject, which survives state saves and is exposed through getSearchTextObservable.
 */
package com.sysator.ui.store;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentTransition;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAD;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductInstallOrUpdateAllAdapterDelegate;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.SearchEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

import ndrive.BehaviorRelay;
import ndrive.CallbackRouter;
import ndrive.StoreCategory;
import ndrive.CategoryProvider;
import ndrive.CellularWarningListener;
import ndrive.CombinedOffer;
import ndrive.DelegatingAdapter;
import ndrive.DividerDecoration;
import ndrive.AdBannerManager;
import ndrive.DownloadsManageFragment;
import ndrive.FragmentCallbacks;
import ndrive.LifecycleTransformer;
import ndrive.Mappers;
import ndrive.MobileDataWarningDialog;
import ndrive.Observable;
import ndrive.ObservableComposer;
import ndrive.OfferInfoFragment;
import ndrive.PresenterFragment;
import ndrive.RelayBundler;
import ndrive.RxTextView;
import ndrive.AppSchedulers;
import ndrive.SearchQueryConsumer;
import ndrive.MultiKindDispatcher;
import ndrive.StickyHeaderDecoration;
import ndrive.StorePresenterProvider;
import ndrive.SwitchingFunction;
import ndrive.TransitionDialogMessage;
import ndrive.UiCallback;
import ndrive.UpdatesFragment;
import ndrive.ViewUtils;

public abstract class StoreProductsFragment extends PresenterFragment<StorePresenter>
        implements StoreProductAD.ActionListener, StoreProductInstallOrUpdateAllAdapterDelegate.InstallAllListener, CellularWarningListener {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Argument keys written by the three factory methods below and read back in onCreate and
     * onViewCreated. Which category key is present decides whether a category's own offers or its
     * flattened leaf offers are listed.
     */
    private static final String KEY_OFFER = "offer";
    private static final String KEY_SEARCH_ENABLED = "search_enabled";
    private static final String KEY_CATEGORY_ID = "categoryId";
    private static final String KEY_CATEGORY_ID_TO_FLAT = "categoryIdToFlat";
    private static final String KEY_ONBOARDING = "onboarding";

    /**
     * Builds arguments for an explicit offer list. The list is copied into an ArrayList so it can
     * go into the Bundle as a Serializable. Onboarding is always false, and no category key is
     * set, so onViewCreated takes the list as is.
     */
    public static Bundle createOfferArguments(List<CombinedOffer> offer, boolean searchEnabled) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_OFFER, new ArrayList<>(offer));
        bundle.putSerializable(KEY_ONBOARDING, Boolean.FALSE);
        bundle.putBoolean(StoreProductsFragment.KEY_SEARCH_ENABLED, searchEnabled);
        return bundle;
    }

    /**
     * Builds arguments that list only the direct offers of the given category, with search always
     * off. The category is looked up through a CategoryProvider when the view is created.
     */
    public static Bundle createCategoryArguments(long categoryId, boolean isOnboarding) {
        final Bundle bundle = new Bundle();
        bundle.putLong(KEY_CATEGORY_ID, categoryId);
        bundle.putSerializable(KEY_ONBOARDING, isOnboarding);
        bundle.putBoolean(StoreProductsFragment.KEY_SEARCH_ENABLED, false);
        return bundle;
    }

    /**
     * Builds arguments that list every leaf offer below the given category, with search always on.
     * onViewCreated tells this case apart from createCategoryArguments because KEY_CATEGORY_ID is
     * absent here.
     */
    public static Bundle createFlatCategoryArguments(long categoryId, boolean isOnboarding) {
        final Bundle bundle = new Bundle();
        bundle.putLong(KEY_CATEGORY_ID_TO_FLAT, categoryId);
        bundle.putSerializable(KEY_ONBOARDING, isOnboarding);
        bundle.putBoolean(StoreProductsFragment.KEY_SEARCH_ENABLED, true);
        return bundle;
    }

    /**
     * The bound views are filled in by StoreProductsFragment_ViewBinding when the view is bound
     * and set back to null on unbind, so they may only be used while the view exists.
     */
    @BindView(R.id.store_product_recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.search_edit_layout)
    public View searchEditLayout;
    @BindView(R.id.search_error_empty_view)
    public EmptyStateView searchErrorView;
    @BindView(R.id.search_box)
    public SearchEditText searchBox;
    @BindView(R.id.text_buttons)
    public ViewGroup textButtons;

    // FEATURE VARIABLES
    public boolean onboarding;
    /**
     * Set from the arguments in onCreate. It decides whether the search box is shown and wired up,
     * whether the memory-usage child is added, whether leaving the page asks for confirmation, and
     * whether refreshOnResume resumes purchases.
     */
    public boolean searchEnabled;

    // INTERNAL DATA

    /**
     * The recycler view adapter
     */
    public DelegatingAdapter adapter = null;

    /**
     * Starts as an immutable empty list.
     */
    public List<CombinedOffer> offers = Collections.emptyList();

    /**
     * Menu options to apply the next time the options menu is created.
     */
    public EnumSet<StorePresenter.ProductFilter> pendingMenuOptions = null;

    /**
     * Menu options currently shown.
     */
    public EnumSet<StorePresenter.ProductFilter> menuOptions = EnumSet.noneOf(StorePresenter.ProductFilter.class);

    /**
     * Current search text. It starts empty, and StoreProductsFragment$$StateSaver saves and
     * restores it through RelayBundler. onViewCreated copies its value back into the search box,
     * and getSearchTextObservable hands out its stream.
     */
    @State(RelayBundler.class)
    public BehaviorRelay<String> searchTextSubject = BehaviorRelay.create("", true);

    /**
     * Runs in this order: resolve the offers and give them to the presenter, configure the
     * root-level chrome and search, build the adapter and recycler view, and finally subscribe to
     * presenter state. By the time the first state arrives, the adapter already exists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final StorePresenter p = getPresenter();

        final List<CombinedOffer> targetOffers;
        // Check if there is an argument regarding a category
        final long categoryId = getArguments().getLong(KEY_CATEGORY_ID, getArguments().getLong(KEY_CATEGORY_ID_TO_FLAT, -1));
        // A negative id means offer-list arguments, so real category ids must be zero or more. The
        // list comes back as the ArrayList stored by createOfferArguments, or null if the key is
        // missing.
        if (categoryId < 0) {
            targetOffers = (List<CombinedOffer>) getArguments().get(KEY_OFFER);
        } else {
            CategoryProvider parentFragment;
            // A nested fragment takes its categories from its parent fragment, which must
            // implement CategoryProvider or the cast fails.
            if (!isRootLevel()) {
                parentFragment = (CategoryProvider) getParentFragment();
            } else {
                // At root level the category provider is the previous fragment on the navigation stack
                parentFragment = (CategoryProvider) fragmentStack.findFragmentByTag(fragmentStack.getTagAt(fragmentStack.getPositionByTag(getTag()) - 1));
            }
            // Without a provider, or without a matching category on the next check, the view
            // cannot be filled, so setup stops with a RuntimeException.
            if (parentFragment == null) {
                throw new RuntimeException("Couldn't find a category provider");
            }
            final StoreCategory category = parentFragment.getCategory(categoryId);
            if (category == null) throw new RuntimeException("Couldn't find the category");
            // For example, a category A with sub-categories B (offers x, y) and C, where C holds D
            // (offer z), gives A's own offers with KEY_CATEGORY_ID and [x, y, z] with the flatten
            // key.
            targetOffers = (getArguments().containsKey(KEY_CATEGORY_ID)) ? category.offers : flattenCategoryOffers(category);
        }

        // The presenter gets its offers before the state subscription at the end of this method is
        // made.
        p.setOffers(targetOffers);

        if (isRootLevel()) {
            final AppCompatActivity activity = (AppCompatActivity) getActivity();
            activity.setSupportActionBar(toolbar);
            final ActionBar s = activity.getSupportActionBar();
            if (s != null) {
                s.setTitle(getString(R.string.installation_header));
                // Always true inside this branch. The options menu is turned on only when the
                // activity actually has a support action bar.
                setHasOptionsMenu(isRootLevel());
            }
            searchEditLayout.setVisibility(searchEnabled ? View.VISIBLE : View.GONE);
            // Enables searching
            if (searchEnabled) {
                // Restore search state
                searchBox.setText(searchTextSubject.getValue());
                // Opening a search page focuses the box and raises the keyboard right away.
                searchBox.showKeyboard();

                // Text changes are mapped on the main thread and tied to the view lifecycle
                // through bindToLifecycle before being routed to this fragment. The relay's values
                // feed SearchQueryConsumer through the same binding.
                final Observable triggerValueChange = RxTextView.textChanges(searchBox).observeOn(AppSchedulers.mainThread()).map((ndrive.Transformer) SwitchingFunction.TO_TEXT);
                ((Observable) ((LifecycleTransformer) bindToLifecycle()).call(triggerValueChange)).subscribe(new CallbackRouter(this, 9));

                // Reaction to the subject
                final Observable onValueChanged = searchTextSubject.asObservable().map(Mappers.TO_STRING);
                ((Observable) ((LifecycleTransformer) bindToLifecycle()).call(onValueChanged)).subscribe(new SearchQueryConsumer(this, 8));
            }
        }

        // Nested instances hide their own toolbar and rely on the enclosing screen.
        toolbar.setVisibility(isRootLevel() ? View.VISIBLE : View.GONE);
        ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);

        // The data list starts empty, and the adapter keeps a reference to it.
        final ArrayList data = new ArrayList<>();
        final ArrayList delegates = new ArrayList<>();

        // The install-all delegate is optional and, when present, is registered before the
        // product-row delegate, so the adapter receives them in that order.
        final StoreProductInstallOrUpdateAllAdapterDelegate installAllDelegate = createInstallAllDelegate();
        if (installAllDelegate != null) delegates.add(installAllDelegate);
        delegates.add(createListAdapterDelegate());
        adapter = new DelegatingAdapter(data, delegates);

        // Clean up the adapter when destroying this fragment
        final FragmentCallbacks callbacks = new FragmentCallbacks() {
            @Override
            public final void onDestroy(final BaseFragment fragment) {
                adapter = null;
                StoreProductsFragment.this.removeLifecycleCallback(this);
            }
        };
        addLifecycleCallback(callbacks);

        // Configure the recycler view
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // With no item animator, rows change without animation.
        recyclerView.setItemAnimator(null);

        // Configure divider and header
        final DividerDecoration divider = new DividerDecoration(ViewUtils.resolveColor(requireContext(), R.attr.detail_list_cells_divider_color),
                ViewUtils.dpToPx(1.0F, requireContext()));
        // The sticky header decoration reads headers from the same adapter, draws the one-dp
        // themed divider and starts with an empty header map.
        recyclerView.addItemDecoration(new StickyHeaderDecoration<>(adapter, divider, new HashMap<>(), true));

        // Presenter state is mapped and, through bindAllWithLifecycle, delivered to UiCallback
        // only while this fragment's lifecycle allows it.
        final Observable updatesWithLifecycle = getPresenter().stateSubject.asObservable().map((ndrive.Mapper) new MultiKindDispatcher(this, 9)::map);
        ((Observable) ((ObservableComposer) bindAllWithLifecycle()).compose(updatesWithLifecycle)).subscribe(new UiCallback(this, 4));
    }

    /**
     * Collects the offers of all leaf categories below the given category.
     */
    public final List<CombinedOffer> flattenCategoryOffers(final StoreCategory category) {
        // Works depth-first. A leaf returns its own offers list, the same instance and not a copy.
        // An inner node returns a new list of its descendants' leaf offers in sub-category order,
        // and its own offers are not included.
        if (category.children.isEmpty()) {
            return category.offers;
        } else {
            final List<CombinedOffer> offers = new ArrayList<>();
            for (StoreCategory subCategory : category.children) {
                offers.addAll(this.flattenCategoryOffers(subCategory));
            }
            return offers;
        }
    }

    /**
     * The flags and presenter provider are set before super.onCreate runs, so they are already in
     * place during that call.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        searchEnabled = getArguments().getBoolean(KEY_SEARCH_ENABLED);
        onboarding = getArguments().getBoolean(KEY_ONBOARDING);
        this.setPresenterProvider(new StorePresenterProvider(this, 1));
        super.onCreate(savedInstanceState);

        // The memory-usage child is added only on first creation. After a restore, the child
        // fragment manager brings the child back, and adding it again would create a duplicate.
        if (savedInstanceState == null && isRootLevel() && !searchEnabled) {
            final FragmentManager childFragmentManager = getChildFragmentManager();
            final FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.add(R.id.memory_usage_fragment, new MemoryUsageFragment(), "mem_usage");
            transaction.commit();
        }
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Options queued since the last menu build replace the shown ones exactly once.
        if (pendingMenuOptions != null) {
            menuOptions = pendingMenuOptions;
            pendingMenuOptions = null;
        }
        // UpdatesFragment never shows the uninstall entry, even when the UNINSTALL filter is set.
        if (!(this instanceof UpdatesFragment) && menuOptions.contains(StorePresenter.ProductFilter.UNINSTALL)) {
            inflater.inflate(R.menu.menu_store_uninstall, menu);
        }
        if (menuOptions.contains(StorePresenter.ProductFilter.SEARCH)) {
            inflater.inflate(R.menu.menu_store_search, menu);
        }
        ViewUtils.tintMenuIcons(menu, requireContext(), R.attr.app_bar_icon_color);
    }

    @Override
    public final boolean supportsTransition(final FragmentTransition.Transition transition) {
        // While scrollHelper is running on a non-search page, leaving is refused. A stop-download
        // confirmation dialog carrying the requested transition is shown on top instead.
        if (scrollHelper.isRunning() && !searchEnabled) {
            navigateOnTop(TransitionDialogMessage.class,
                    TransitionDialogMessage.newInstance(transition, getString(R.string.stop_download_confirmation_msg), getString(R.string.yes_btn_uppercase)));
            return false;
        }
        return true;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.store_products_fragment;
    }

    @Override
    public final void showCellularDownloadWarning(final List<? extends CombinedOffer> offers) {
        // The size in the warning is the configured mobile-data download size above which the
        // app warns, not the size of the offers passed in.
        final long totalSize = appSettings.getTrafficSettings().getDownloadsMax3GDownloadSizeBeforeInfo();
        final String message = String.format(getString(R.string.downloads_3g_warning_title), Formatter.formatShortFileSize(requireContext(), totalSize));

        // The offers travel into the dialog arguments so that the dialog can act on them once the
        // user confirms.
        navigateOnTop(MobileDataWarningDialog.class, MobileDataWarningDialog
                .createArguments(message, getString(R.string.downloads_3g_warning_msg), getString(R.string.yes_btn_uppercase), getString(R.string.cancel_btn_uppercase),
                        offers, true));
    }

    /**
     * True only for DownloadsManageFragment instances.
     */
    public boolean isOnboardingScreen() {
        return this instanceof DownloadsManageFragment;
    }

    /**
     * Offer states hidden from this page.
     */
    public EnumSet<ProductOffer.OfferStatus> getHiddenOfferStates() {
        // By default no states are hidden, and subclasses may override this.
        return EnumSet.noneOf(ProductOffer.OfferStatus.class);
    }

    /**
     * Offer states shown on this page.
     */
    public EnumSet<ProductOffer.OfferStatus> getVisibleOfferStates() {
        // By default only installed offers and offers with an update available are shown.
        return EnumSet.of(ProductOffer.OfferStatus.INSTALLED, ProductOffer.OfferStatus.UPDATE_AVAILABLE);
    }

    /**
     * Opens the offer info page for the given id.
     */
    @Override
    public final void openCategory(final long categoryId) {
        // Despite the method name, this navigates to OfferInfoFragment with the given id.
        navigateOnTop(OfferInfoFragment.class, OfferInfoFragment.createArguments(categoryId));
    }

    /**
     * Creates the download controller for this page.
     */
    public abstract ndrive.AdBannerManager.NavigationEvent createDownloadController();

    /**
     * Creates the delegate for the product rows.
     */
    public abstract StoreProductAD createListAdapterDelegate();

    /**
     * Creates the install/update-all delegate, or null when none is shown.
     */
    public abstract StoreProductInstallOrUpdateAllAdapterDelegate createInstallAllDelegate();

    /**
     * Does nothing by default, so a click has no effect unless a subclass overrides this.
     */
    @Override
    public void onProductClicked(final CombinedOffer offer) {

    }

    @Override
    public final void refreshOnResume() {
        // On non-search pages, a purchase left pending is started again only while the presenter
        // is refreshing, and the product view is then reset whether or not that happened.
        super.refreshOnResume();
        if (!searchEnabled) {
            final StorePresenter presenter = getPresenter();
            final AdBannerManager.NavigationEvent pending = presenter.pendingPurchase;
            if (pending != null && presenter.isRefreshing) {
                presenter.purchaseFlow.start(pending);
            }
            getPresenter().resetProductView();
        }
    }

    // The presenter under the name the onboarding map store page reads it by.
    public final StorePresenter getStorePresenter() {
        return getPresenter();
    }

    @Override
    public final Observable<String> getSearchTextObservable() {
        return searchTextSubject.asObservable();
    }

    /** The empty state view, with no products to list. */
    @Override
    public void showEmpty() {
        searchErrorView.setFirstLine(R.string.store_no_products_lbl);
        searchErrorView.setSecondLine("");
        searchErrorView.setVisibility(View.VISIBLE);
    }

    /** The empty state view, saying the device is offline. */
    @Override
    public void showNoConnection() {
        searchErrorView.setFirstLine(R.string.no_internet_connection_warning);
        searchErrorView.setSecondLine(R.string.no_internet_connection_call_to_action);
        searchErrorView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.clear_text_btn)
    public void onClearTextClick() {
        // Clearing the box changes its text, which goes through the same text-change stream as
        // typing.
        searchBox.setText("");
    }

    @OnClick(R.id.search_box_extended_area)
    public void onExtendedSearchBoxAreaClicked() {
        searchBox.showKeyboard();
    }
}
