/*
 * A PagerAdapter that hands every call to the adapter it wraps (delegate), so a subclass overrides
 * only the calls it changes (RtlViewPager's RtlPagerAdapter mirrors positions). A data change of
 * the delegate is reported as a data change of this adapter, so the pager holding the wrapper and
 * the observers registered on it see it too.
 */
package ndrive;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class DelegatePagerAdapter extends PagerAdapter {
    public final PagerAdapter delegate;

    public DelegatePagerAdapter(PagerAdapter delegate) {
        this.delegate = delegate;
        delegate.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                DelegatePagerAdapter.super.notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                onChanged();
            }
        });
    }

    @Override
    public int getCount() {
        return delegate.getCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return delegate.isViewFromObject(view, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        delegate.startUpdate(container);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return delegate.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        delegate.destroyItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        delegate.setPrimaryItem(container, position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        delegate.finishUpdate(container);
    }

    @Override
    public Parcelable saveState() {
        return delegate.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        delegate.restoreState(state, loader);
    }

    @Override
    public int getItemPosition(Object object) {
        return delegate.getItemPosition(object);
    }

    /** Notifies the delegate; its change comes back here through the observer set up above. */
    @Override
    public void notifyDataSetChanged() {
        delegate.notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return delegate.getPageTitle(position);
    }

    @Override
    public float getPageWidth(int position) {
        return delegate.getPageWidth(position);
    }
}
