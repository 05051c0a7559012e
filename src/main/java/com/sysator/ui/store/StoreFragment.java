/*
 * Shows the store front page as one scrolling list: the presenter pushes a UiState of the page
 * into onFrontPageLoaded, which flattens promotions, updates, sections, products, spacers and an
 * optional restore row into the item list of a DelegatingAdapter. onViewCreated must run first,
 * because it builds that adapter with one delegate per row kind and attaches it to the
 * RecyclerView. A lifecycle callback drops the adapter again when the view is destroyed. The
 * spinner and error view mirror the Loading and Error states, and the promotion card index is kept
 * across recreation by the state saver.
 */
package com.sysator.ui.store;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.lists.adapter_delegate.ImageAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.StorePriceAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAD;
import com.sysator.ui.common.lists.adapter_delegate.store.StorePromotionsRowAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreSectionAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreUpdatesRowAdapterDelegate;
import com.sysator.ui.common.views.NSpinner;

import java.util.ArrayList;
import java.util.HashMap;

import ndrive.DelegateHandler;
import ndrive.DelegatingAdapter;
import ndrive.DelegatingFunction;
import ndrive.DividerDecoration;
import ndrive.FragmentCallbacks;
import ndrive.PresenterFragment;
import ndrive.MultiPurposeHandler;
import ndrive.ScreenId;
import ndrive.StoreFreeOsmAdapterDelegate;
import ndrive.StoreProductListener;
import ndrive.StoreRestoreRowBinder;
import androidx.appcompat.app.ActionBar;
import ndrive.UiState;
import ndrive.SwitchAdapter;
import ndrive.ActionDispatcher;
import ndrive.StoreFrontPage;
import ndrive.StoreProduct;
import ndrive.StickyHeaderDecoration;
import ndrive.PromotionCardClickListener;
import ndrive.ViewUtils;
import ndrive.RequiresPresenter;
import ndrive.SpacerAdapterDelegate;

@RequiresPresenter(FrontPagePresenter.class)
public class StoreFragment extends PresenterFragment<FrontPagePresenter> implements FrontPagePresenter.FrontPageView {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Saved and restored by the state saver. Its value is passed to the promotions row delegate
     * only when onViewCreated builds the adapter, so later writes to this int do not reach an
     * already built delegate.
     */
    @State
    public int currentPromotionCardIndex = DEFAULT_INDEX;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.store_recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.error_view)
    public View errorView;
    @BindView(R.id.spinner)
    public NSpinner spinner;

    /**
     * Non-null only between onViewCreated and destruction of the view. onFrontPageLoaded calls
     * setItems on it unchecked, so front page states must arrive while the view exists.
     */
    public DelegatingAdapter adapter = null;

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.DOWNLOADS;
    }

    @Override
    public final void lockDrawer() {
        // Only the first entries of the stack get the toolbar navigation
        final int position = fragmentStack.positionOf(getTag());
        // Positions 0, 1 and 2 get navigation with the themed icon colour; from position 3 on, the
        // toolbar is left without it.
        if (position <= 2)
            setupToolbarNavigation(this, toolbar, R.attr.app_bar_icon_color);
    }

    @Override
    public final void onFrontPageLoaded(UiState<StoreFrontPage> frontPage) {
        // While loading, the current list is kept and only the spinner changes; every other state
        // replaces the whole list.
        final boolean loading = frontPage instanceof UiState.Loading;
        if (!loading) {
            final StoreFrontPage page = frontPage.contentOrNull();
            final ArrayList items = new ArrayList<>();
            // When contentOrNull gives null, items stays empty and the list is cleared.
            if (page != null) {
                // In landscape, both promotions and banner are left out; in portrait exactly one
                // of them leads the list.
                if (!isLandscape()) {
                    if (!page.promotions.isEmpty()) {
                        items.add(new StorePromotionsRowAdapterDelegate.Item(page.promotions));
                    } else {
                        items.add(new ImageAdapterDelegate.Item(R.drawable.downloads_placeholder_banner,
                                Integer.valueOf(ViewUtils.resolveColor(getContext(), R.attr.edge_case_image_color))));
                    }
                }
                // Only the first section header gets true; a non-empty updates row clears it,
                // while the promotions row or banner does not.
                boolean first = true;
                if (!page.updates.isEmpty()) {
                    items.add(new StoreUpdatesRowAdapterDelegate.Item(page.updates));
                    // The 24dp spacer is added only when a single card section sits directly below
                    // the updates row.
                    if (!page.sections.isEmpty() && page.sections.get(0).header.style.singleCard) {
                        items.add(new SpacerAdapterDelegate.Item(ViewUtils.dpToPxInt(24.0F, getContext())));
                    }
                    first = false;
                }
                for (StoreFrontPage.Section section : page.sections) {
                    // A single card section takes one row instead of a header and its product rows
                    if (section.header.style.singleCard) {
                        items.add(new StoreFreeOsmAdapterDelegate.Item(section));
                    } else {
                        items.add(new StoreSectionAdapterDelegate.Item(first, section));
                        for (StoreProduct product : section.products) {
                            items.add(new StoreProductAD.Item(product));
                        }
                    }
                    first = false;
                }
                // Example: portrait with promotions, updates, a single card section, then a
                // section of two products, restore enabled, gives promotions, updates, 24dp
                // spacer, card, header with first false, two products, 40dp spacer and restore
                // row, nine items. The 40dp spacer is skipped when nothing was added, e.g.
                // landscape with no updates and no sections.
                if (!items.isEmpty()) {
                    items.add(new SpacerAdapterDelegate.Item(ViewUtils.dpToPxInt(40.0F, getContext())));
                }
                // The restore row comes last and is added even when the list is otherwise empty.
                if (appSettings.isDebugEnabled().isStoreRestoreEnabled()) {
                    items.add(StoreRestoreRowBinder.ITEM);
                }
            }
            adapter.setItems(items);
        }
        spinner.setVisibility(loading ? View.VISIBLE : View.GONE);
        errorView.setVisibility(frontPage instanceof UiState.Error ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.downloads_header);
        }
        ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);

        // The item list starts empty, so nothing is shown until the first non-loading front page
        // state.
        adapter = new DelegatingAdapter(
                new ArrayList<>(),
                new ArrayList<>() {
                    {
                        add(new StoreSectionAdapterDelegate(new MultiPurposeHandler(StoreFragment.this, 9)));
                        add(new ImageAdapterDelegate());
                        add(new StorePromotionsRowAdapterDelegate(
                                currentPromotionCardIndex, toastPresenter, new PromotionCardClickListener(StoreFragment.this, 8), new DelegatingFunction(StoreFragment.this, 11)
                        ));

                        add(new StoreFreeOsmAdapterDelegate(
                                new SwitchAdapter(StoreFragment.this, 11)
                        ));
                        add(new StorePriceAdapterDelegate(
                                toastPresenter,
                                gestureHelper,
                                new StoreProductListener(StoreFragment.this)
                        ));

                        add(new SpacerAdapterDelegate());
                        add(new StoreRestoreRowBinder(new DelegateHandler(StoreFragment.this, 14)));
                        add(new StoreUpdatesRowAdapterDelegate(
                                new ActionDispatcher(StoreFragment.this, 10)
                        ));
                    }
                }
        );

        // The callback removes itself after clearing the field, so each onViewCreated leaves
        // exactly one live callback.
        addLifecycleCallback(new FragmentCallbacks() {
            @Override
            public final void onDestroyView(BaseFragment fragment) {
                StoreFragment.this.adapter = null;
                StoreFragment.this.removeLifecycleCallback(this);
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Dividers are 1dp converted to pixels, in the theme's list divider colour, and go to the
        // sticky header decoration together with the same adapter.
        final DividerDecoration divider = new DividerDecoration(
                ViewUtils.resolveColor(getContext(), R.attr.detail_list_cells_divider_color),
                ViewUtils.dpToPxInt(1f, getContext())
        );
        recyclerView.addItemDecoration(new StickyHeaderDecoration<>(adapter, divider, new HashMap<>(), true));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.store_fragment;
    }
}
