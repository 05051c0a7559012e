/*
 * Shows the quick search start screen. It has a my-location button, a nearby-places entry and a
 * pager with recents and favourites tabs. The initial tab comes from the arguments. On first
 * creation it selects the matching pager page. On recreation the pager keeps the page that was
 * restored.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.near_by.NearByFragment;

import ndrive.TabPagerAdapter;

public class EmptyQuickSearchFragment extends BaseFragment {

    /**
     * value is a pager page index, and UNDEFINED leaves the pager on its default page.
     */
    public enum InitialTab {
        UNDEFINED(-1),

        RECENTS_TAB(0),

        FAVOURITES_TAB(1);

        public int value;

        InitialTab(int value) {
            this.value = value;
        }
    }

    @BindView(R.id.my_location_btn)
    public View myLocationBtn;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    public InitialTab initTab = InitialTab.UNDEFINED;

    @Override
    public final int getLayoutResId() {
        return R.layout.empty_quick_search_fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTab = (InitialTab) getArguments().getSerializable("initTab");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The button is shown only when the current mode allows choosing my location.
        myLocationBtn.setVisibility(wallpaperManager.getMode().myLocationAllowed ? View.VISIBLE : View.GONE);

        TabPagerAdapter adapter = new TabPagerAdapter(this);

        // Tab order must match the InitialTab values: recents is page 0 and favourites is page 1.
        adapter.addTab(QuickRecentsFragment.class, null, getString(R.string.search_recents_tab));
        adapter.addTab(QuickFavoritesFragment.class, null, getString(R.string.search_favourites_tab));
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);

        // Checking for a null savedInstanceState keeps a restored page from being overridden by
        // the argument.
        if (savedInstanceState == null && (initTab != InitialTab.UNDEFINED)) {
            viewPager.setCurrentItem(initTab.value);
        }
    }

    @OnClick(R.id.my_location_btn)
    public void onMyLocationChecked() {
        // Reports a selection to the manager with null as the result.
        wallpaperManager.onResultSelected(null);
    }

    @OnClick(R.id.nearby_places_btn)
    public void onNearbyPlacesClicked() {
        navigateOnTop(NearByFragment.class, NearByFragment.createArguments(null));
    }

}
