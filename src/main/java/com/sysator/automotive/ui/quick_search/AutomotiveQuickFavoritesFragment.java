/*
 * Shows favourite places in a list that QuickSearchResultsPresenter fills through onResults.
 * onViewCreated reads a nesting level from the fragment tag; that level decides the toolbar icon
 * and whether the edit button may show. It then builds the adapter and the list. Home or work
 * entries without an address open an address search instead of the place. favoritesAdapter and
 * isRootLevel are set in onViewCreated and read in onResults, so results must arrive only after
 * the view is created.
 */
package com.sysator.automotive.ui.quick_search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveResultAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import java.util.HashMap;
import java.util.List;

import ndrive.ClickHandler3;
import ndrive.DestinationPresenter;
import ndrive.DividerDecoration;
import ndrive.FavoritePlace;
import ndrive.FavoritesEditClickListener;
import ndrive.GeoPoint2;
import ndrive.ItemAdapter;
import ndrive.PresenterFragment;
import ndrive.RequiresPresenter;
import ndrive.StickyHeaderDecoration;
import ndrive.ViewUtils;

@RequiresPresenter(QuickSearchResultsPresenter.class)
public class AutomotiveQuickFavoritesFragment
        extends PresenterFragment<QuickSearchResultsPresenter>
        implements QuickSearchResultsPresenter.ResultsView {

    public static final int UNSET_ID = 0;

    /**
     * Null until onViewCreated builds it.
     */
    public ItemAdapter<FavoritePlace> favoritesAdapter;
    /**
     * True when the level parsed from the tag is at most 2. Only then may the edit button become
     * visible.
     */
    public boolean isRootLevel = true;
    @BindView(R.id.actionbar_edit)
    public View btnOpenEditMode;

    @BindView(R.id.recycler_view)
    public AutomotiveRecyclerView recyclerView;
    @BindView(R.id.toolbar)
    public AutomotiveToolbar toolbar;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_quick_favorites_fragment;
    }

    @Override
    public final void onResults(List<FavoritePlace> places) {
        favoritesAdapter.setItems(places);
        // With two or fewer places, the button stays hidden unless at least one of them has an
        // address. For example, home and work both without an address give INVISIBLE. Home without
        // an address and work with one give VISIBLE at root level. Three or more places always
        // show it at root level.
        if (places.size() <= 2) {
            btnOpenEditMode.setVisibility(View.INVISIBLE);
            for (FavoritePlace favoritePlace : places) {
                if (favoritePlace.address != null) {
                    btnOpenEditMode.setVisibility(isRootLevel ? View.VISIBLE : View.INVISIBLE);
                }
            }
        } else {
            btnOpenEditMode.setVisibility(isRootLevel ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String tag = getTag();
        // For example, a level of 3 gives a back arrow and a hidden edit button, while 1 or 2
        // gives the menu icon.
        int level = TagParser.parseInt(tag);
        isRootLevel = level <= 2;

        int mainMenuIcon = isRootLevel ? R.drawable.ai_action_menu : R.drawable.ai_action_arrow_back;
        toolbar.setMainMenuIcon(mainMenuIcon);
        toolbar.setMainMenuClickListener(new ClickHandler3(this, 3));

        // Initial state before any results arrive; onResults may hide it again.
        btnOpenEditMode.setVisibility(isRootLevel ? View.VISIBLE : View.INVISIBLE);
        btnOpenEditMode.setOnClickListener(new FavoritesEditClickListener(this, 1));

        // The delegate is subclassed only to intercept openOnTop; all other row behaviour comes
        // from AutomotiveResultAdapterDelegate.
        favoritesAdapter = new ItemAdapter<>(null, new AutomotiveResultAdapterDelegate(rootFragmentHolder, fragmentRouter, toastPresenter) {
            @Override
            public final void openOnTop(int position, GeoPoint2 place) {
                FavoritePlace favorite = (FavoritePlace) place;
                // home or work favourite without an address: ask for the address instead of opening it
                if (favorite.isHomeOrWork() && favorite.address == null) {
                    // The mode passed is HOME or WORK to match the entry. The search screen
                    // chooses its hint from wallpaperManager.getMode().
                    AutomotiveQuickFavoritesFragment.this.wallpaperManager.showMenu(favorite.isHome() ? DestinationPresenter.DestinationMode.HOME : DestinationPresenter.DestinationMode.WORK, AutomotiveQuickFavoritesFragment.this);
                    // open the quick search screen with the keyboard shown
                    AutomotiveQuickFavoritesFragment.this.navigateOnTop(AutomotiveQuickSearchFragment.class, AutomotiveQuickSearchFragment.createArguments("", true));
                } else {
                    // Entries that have an address, or are neither home nor work, take the default
                    // open path.
                    super.openOnTop(position, favorite);
                }
            }

        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells RecyclerView that changes to the items do not change the list's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(favoritesAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The sticky header decoration wraps a divider one dp thick, drawn in the theme's list
        // divider colour, and is given an empty header map.
        recyclerView.addItemDecoration(
                new StickyHeaderDecoration<>(
                        favoritesAdapter,
                        new DividerDecoration(
                                ViewUtils.resolveColor(requireContext(), R.attr.automotive_list_cell_divider_color),
                                ViewUtils.dpToPxInt(1.0F, requireContext())),
                        new HashMap<>(),
                        true
                )
        );
    }

}
