/*
 * Pager adapter of tab pages for a fragment's ViewPager: each addTab names the page's fragment
 * class, its arguments (may be null) and the tab title (may be null), in page order. Pages live in
 * the owner's child fragment manager and are created on first display; the titles feed
 * TabLayout.setupWithViewPager.
 */
package ndrive;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final FragmentManager fragmentManager;
    public final List<Class<? extends Fragment>> pageClasses = new ArrayList<>();
    public final List<Bundle> pageArguments = new ArrayList<>();
    public final List<CharSequence> pageTitles = new ArrayList<>();

    public TabPagerAdapter(Fragment owner) {
        super(owner.getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = owner.getChildFragmentManager();
    }

    public void addTab(Class<? extends Fragment> pageClass, Bundle arguments, CharSequence title) {
        pageClasses.add(pageClass);
        pageArguments.add(arguments);
        pageTitles.add(title);
        notifyDataSetChanged();
    }

    public void addPage(Class<? extends Fragment> pageClass, Bundle arguments, CharSequence title) {
        addTab(pageClass, arguments, title);
    }

    public void addFragment(Class<? extends Fragment> pageClass, Bundle arguments, CharSequence title) {
        addTab(pageClass, arguments, title);
    }

    @Override
    public Fragment getItem(int position) {
        Class<? extends Fragment> pageClass = pageClasses.get(position);
        Fragment page = fragmentManager.getFragmentFactory().instantiate(pageClass.getClassLoader(), pageClass.getName());
        page.setArguments(pageArguments.get(position));
        return page;
    }

    @Override
    public int getCount() {
        return pageClasses.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles.get(position);
    }
}
