/*
 * Browses one store category. It builds one page per child category, or a single page for a leaf,
 * and when it is the root it also sets up the toolbar with search and, in subscription mode, an
 * embedded MemoryUsageFragment. readArguments copies what createArguments wrote into category,
 * onboarding and customTitle, and must run before anything reads category. A child category that
 * has children of its own gets a nested StoreCategoriesFragment, so the screen recurses down the
 * tree. While scrollHelper is running, leaving the screen asks for confirmation first.
 */
package com.sysator.ui.store;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentTransition;

import ndrive.CategoryProvider;
import ndrive.TabPagerAdapter;
import ndrive.OnboardMapStoreFragment;
import ndrive.OtherDownloadsFragment;
import ndrive.StoreCategory;
import ndrive.TransitionDialogMessage;
import ndrive.ViewUtils;
import androidx.appcompat.app.ActionBar;

public class StoreCategoriesFragment extends BaseFragment implements CategoryProvider {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Copied from the arguments by readArguments and passed on to every page this screen creates.
     */
    public boolean onboarding;
    public StoreCategory category;
    /**
     * A string resource id; 0 means the category's own title is used instead.
     */
    public int customTitle;

    public static Bundle createArguments(StoreCategory category, boolean onboarding, int customTitle) {
        Bundle result = new Bundle();
        result.putSerializable("category", category);
        result.putBoolean("onboarding", onboarding);
        result.putInt("custom_title", customTitle);
        return result;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before the check below, which reads category through isSubscriptionMode.
        readArguments();
        super.onCreate(savedInstanceState);
        // Added only on fresh creation, so a restored state does not get a second copy. Nested
        // category screens and onboarding flows never show the memory gauge.
        if (savedInstanceState == null && isRootLevel() && isSubscriptionMode() && !onboarding) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction fTransaction = fm.beginTransaction();
            fTransaction.replace(R.id.memory_usage_fragment, new MemoryUsageFragment(), "mem_usage");
            fTransaction.commit();
        }
    }

    @Override
    public final void dismissRecursively() {
        super.dismissRecursively();
        // After the base dismissal, scrollHelper is halted and emptied so nothing it tracks
        // outlives this screen.
        scrollHelper.stop();
        scrollHelper.clear();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.store_categories_fragment;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_store_search, menu);
        ViewUtils.tintMenuIcons(menu, getContext(), R.attr.app_bar_icon_color);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            if (isSubscriptionMode()) {
                // Search opens a flat product listing of the current category, using the
                // subscription or non-subscription fragment type just as the pages below do.
                navigateOnTop(OnboardMapStoreFragment.class, StoreProductsFragment.createFlatCategoryArguments(category.info.id, onboarding));
            } else {
                navigateOnTop(OtherDownloadsFragment.class, StoreProductsFragment.createFlatCategoryArguments(category.info.id, onboarding));
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the root screen owns the app bar; a nested category screen inside a tab hides its
        // toolbar.
        if (isRootLevel()) {
            androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) getActivity();
            activity.setSupportActionBar(toolbar);
            ActionBar actionBar = activity.getSupportActionBar();

            // Without an action bar, neither the title nor the options menu is set up, so no
            // search action appears.
            if (actionBar != null) {
                if (customTitle == 0) {
                    actionBar.setTitle(category.info.title);
                } else {
                    actionBar.setTitle(customTitle);
                }
                setHasOptionsMenu(true);
            }
        } else {
            toolbar.setVisibility(View.GONE);
        }

        ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);

        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        TabPagerAdapter adapter = new TabPagerAdapter(this);
        // A leaf category gets one page listing its own products instead of tabs. For example, a
        // category with children A (a leaf) and B (which has children) yields two pages: a product
        // list for A and a nested StoreCategoriesFragment for B, which then builds B's pages the
        // same way.
        if (category.children.isEmpty()) {
            if (isSubscriptionMode()) {
                adapter.addPage(OnboardMapStoreFragment.class, StoreProductsFragment.createCategoryArguments(category.info.id, onboarding), category.info.title);
            } else {
                adapter.addPage(OtherDownloadsFragment.class, StoreProductsFragment.createCategoryArguments(category.info.id, onboarding), category.info.title);
            }
        } else {
            for (StoreCategory child : category.children) {
                if (child.children.isEmpty()) {
                    if (isSubscriptionMode()) {
                        adapter.addPage(OnboardMapStoreFragment.class, StoreProductsFragment.createCategoryArguments(child.info.id, onboarding), child.info.title);
                    } else {
                        adapter.addPage(OtherDownloadsFragment.class, StoreProductsFragment.createCategoryArguments(child.info.id, onboarding), child.info.title);
                    }
                } else {
                    // customTitle 0 makes the nested screen use the child's title, and as a
                    // non-root screen it hides its own toolbar.
                    adapter.addPage(StoreCategoriesFragment.class, createArguments(child, onboarding, 0), child.info.title);
                }
            }
        }

        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);
        // Tabs show only when adapter.getCount() exceeds 1, so a single page appears without a tab bar.
        tabLayout.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);
    }

    public final void readArguments() {
        // A missing key leaves category null; getBoolean and getInt fall back to false and 0, so
        // customTitle is 0 when it was not given.
        category = (StoreCategory) getArguments().get("category");
        onboarding = getArguments().getBoolean("onboarding");
        customTitle = getArguments().getInt("custom_title");
    }

    public final boolean isSubscriptionMode() {
        return category.info.subscription;
    }

    @Override
    public final boolean supportsTransition(FragmentTransition.Transition transition) {
        // While scrollHelper is running, a confirmation dialog carrying the requested transition
        // is opened and this transition is refused.
        if (scrollHelper.isRunning()) {
            navigateOnTop(TransitionDialogMessage.class, TransitionDialogMessage.newInstance(transition, getString(R.string.stop_download_confirmation_msg), getString(R.string.yes_btn_uppercase)));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final StoreCategory getCategory(long parentId) {
        // Arguments are read again so this works even if it is called before onCreate has filled
        // the fields.
        readArguments();
        // Searches only this category and its direct children; grandchildren are never examined,
        // so a grandchild's id ends in the exception below.
        if (category.info.id == parentId) {
            return category;
        } else {
            for (StoreCategory child : category.children) {
                if (child.info.id == parentId) {
                    return child;
                }
            }
        }
        // An id outside those two levels throws instead of returning null.
        throw new RuntimeException("Category id=" + parentId + " not found!");
    }
}
