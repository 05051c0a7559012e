/*
 * A pager adapter whose pages are described by five plain hooks: how many pages there are, how a
 * page is created and removed, where an item now sits and whether a view shows an item.
 * refresh tells the pager that the data changed.
 */
package ndrive;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class BasePagerAdapter extends PagerAdapter {

    public abstract int itemCount();

    public abstract Object createItem(ViewGroup container, int position);

    public abstract void removeItem(ViewGroup container, int position, Object item);

    /** The item's current position, or POSITION_NONE (-2) when it is gone. */
    public abstract int findPosition(Object item);

    public abstract boolean isViewForItem(View view, Object item);

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        removeItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        return findPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return isViewForItem(view, object);
    }
}
