/*
 * ViewPager that keeps page numbers logical for callers while reversing page order on screen in
 * right-to-left layouts. setAdapter wraps the caller's adapter in RtlPagerAdapter, which mirrors
 * positions before reaching the delegate. Added listeners are wrapped in RtlPageChangeListener,
 * which mirrors positions and scroll offsets on the way out, while getCurrentItem and
 * setCurrentItem mirror the other way. The rtl flag is copied into the adapter wrapper and every
 * listener wrapper, and onRtlPropertiesChanged updates all copies. suppressCallbacks lets internal
 * repositioning skip page-change reports.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Iterator;

import ndrive.DelegatePagerAdapter;
import ndrive.RtlUtils;

public class RtlViewPager extends ViewPager
{
  /**
   * Passes every data change to the adapter so the pager can reposition when the page count
   * changes.
   */
  public static final class RtlAdapterObserver extends DataSetObserver
  {

    public final RtlPagerAdapter adapter;

    @Override
    public final void onChanged()
    {
      super.onChanged();
      RtlPagerAdapter.syncPositionAfterChange(adapter);
    }

        public RtlAdapterObserver(RtlPagerAdapter rtlpageradapter)
        {
            adapter = rtlpageradapter;
        }
  }

  public final class RtlPageChangeListener
    implements ViewPager.OnPageChangeListener
  {

    public final ViewPager.OnPageChangeListener listener;
    public boolean rtl;
    public int lastPosition;

    /**
     * With 5 pages in RTL, raw 0 becomes 4 and 4 becomes 0; without an adapter the position passes
     * through.
     */
    public final int mirrorPagePosition(int i)
    {
      if (!rtl)
        return i;
      PagerAdapter pageradapter = RtlViewPager.this.getAdapter();
      if (pageradapter != null)
        return (pageradapter.getCount() - i) - 1;
      else
        return i;
    }

    @Override
    public final void onPageScrolled(int i, float f, int j)
    {
      if (suppressCallbacks)
        return;
      if (rtl)
      {
        // At rest, with both offsets 0, i is the settled page. While scrolling, i is the left page
        // of the pair, which in RTL is the higher logical page, so i + 1 is mirrored and the
        // offset flipped. With 4 pages, i 1 at 0.25 reports page 1 at 0.75.
        if (f == 0.0F && j == 0)
          lastPosition = mirrorPagePosition(i);
        else
          lastPosition = mirrorPagePosition(i + 1);
        float f1 = f;
        if (f > 0.0F)
          f1 = 1.0F - f;
        listener.onPageScrolled(lastPosition, f1, j);
        return;
      } else
      {
        listener.onPageScrolled(i, f, j);
        return;
      }
    }

    @Override
    public final void onPageScrollStateChanged(int i)
    {
      if (!suppressCallbacks)
        listener.onPageScrollStateChanged(i);
    }

    @Override
    public final void onPageSelected(int i)
    {
      if (!suppressCallbacks)
      {
        i = mirrorPagePosition(i);
        listener.onPageSelected(i);
      }
    }

        public RtlPageChangeListener(ViewPager.OnPageChangeListener pagechangelistener, boolean flag, int j)
        {
            listener = pagechangelistener;
            rtl = flag;
            lastPosition = -1;
        }
  }

  public final class RtlPagerAdapter extends DelegatePagerAdapter
  {

    public boolean rtl;
    /**
     * Starts at the delegate's count and changes only in syncPositionAfterChange, so it holds the
     * count seen at the last repositioning.
     */
    public int previousCount;
    private RtlViewPager outerPager()
    {
      return RtlViewPager.this;
    }

    // Repositions the pager without notifying listeners when the page count has changed
    public static void syncPositionAfterChange(RtlPagerAdapter rtlpageradapter)
    {
      // The target is the old last index: going from 3 to 5 pages selects logical item 2, which
      // setCurrentItem then mirrors against the new count.
      int count = rtlpageradapter.getCount();
      int previous = rtlpageradapter.previousCount;
      if (count != previous)
      {
        RtlViewPager pager = rtlpageradapter.outerPager();
        previous--;
        RtlViewPager.setCurrentItemQuietly(pager, Math.max(0, previous));
        rtlpageradapter.previousCount = count;
      }
    }

    /**
     * Mirroring is its own inverse, so the same mapping serves both directions: with 3 pages, 0
     * and 2 swap and 1 stays.
     */
    public final int mirrorAdapterPosition(int i)
    {
      if (rtl)
        return (getCount() - i) - 1;
      else
        return i;
    }

    @Override
    public final void destroyItem(ViewGroup viewgroup, int i, Object obj)
    {
      i = mirrorAdapterPosition(i);
      delegate.destroyItem(viewgroup, i, obj);
    }

    @Override
    public final int getItemPosition(Object obj)
    {
      int i = delegate.getItemPosition(obj);
      // Negative results are PagerAdapter sentinels such as POSITION_NONE and POSITION_UNCHANGED,
      // which must pass through unmirrored.
      return i < 0 ? i : mirrorAdapterPosition(i);
    }

    @Override
    public final CharSequence getPageTitle(int i)
    {
      i = mirrorAdapterPosition(i);
      return delegate.getPageTitle(i);
    }

    @Override
    public final float getPageWidth(int i)
    {
      i = mirrorAdapterPosition(i);
      return delegate.getPageWidth(i);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewgroup, int i)
    {
      i = mirrorAdapterPosition(i);
      return delegate.instantiateItem(viewgroup, i);
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewgroup, int i, Object obj)
    {
      i = mirrorAdapterPosition(i);
      delegate.setPrimaryItem(viewgroup, i, obj);
    }

        public RtlPagerAdapter(PagerAdapter pageradapter, boolean flag)
        {
            super(pageradapter);
            rtl = flag;
            previousCount = pageradapter.getCount();
        }
  }

  /**
   * The parcel holds superState, then position, then rtl as one byte; the reading constructor must
   * keep that order.
   */
  public static class SavedState
    implements Parcelable
  {


    public boolean rtl;
    public Parcelable superState;

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
      parcel.writeParcelable(superState, i);
      parcel.writeInt(position);
      parcel.writeByte((byte)(rtl ? 1 : 0));
    }

    @Override
    public int describeContents()
    {
      return 0;
    }

    public int position;
    public static final android.os.Parcelable.ClassLoaderCreator<SavedState> CREATOR = new android.os.Parcelable.ClassLoaderCreator() {

      @Override
      public final Object createFromParcel(Parcel parcel)
      {
        return new SavedState(parcel, null);
      }

      @Override
      public final Object createFromParcel(Parcel parcel, ClassLoader classloader)
      {
        return new SavedState(parcel, classloader);
      }

      @Override
      public final Object[] newArray(int i)
      {
        return new SavedState[i];
      }


    };

        public SavedState(Parcelable parcelable, int i, boolean flag)
        {
            superState = parcelable;
            position = i;
            rtl = flag;
        }

        public SavedState(Parcel parcel, ClassLoader classloader)
        {
            if (classloader == null)
            {
                // Falls back to this class's loader when the creator gets none.
                classloader = getClass().getClassLoader();
            }
            superState = parcel.readParcelable(classloader);
            position = parcel.readInt();
            boolean flag;
            if (parcel.readByte() != 0)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            rtl = flag;
        }
  }


  /**
   * Maps each caller listener to its registered wrapper so removeOnPageChangeListener can find it.
   */
  public final ArrayMap<ViewPager.OnPageChangeListener, RtlPageChangeListener> listenerWrappers = new ArrayMap<>(1);
  public RtlAdapterObserver adapterObserver;
  public boolean rtl;
  /**
   * Set only around setCurrentItemWithoutNotification; while it is set, listener wrappers drop
   * every callback.
   */
  public boolean suppressCallbacks;

  public final void observeAdapter(PagerAdapter pageradapter)
  {
    // Registers at most once; adapterObserver is the marker and is cleared on detach or adapter
    // replacement.
    if (pageradapter instanceof RtlPagerAdapter)
    {
      if (adapterObserver == null)
      {
        adapterObserver = new RtlAdapterObserver((RtlPagerAdapter)pageradapter);
        pageradapter.registerDataSetObserver(adapterObserver);
        RtlPagerAdapter.syncPositionAfterChange((RtlPagerAdapter)pageradapter);
      }
    }
  }

  private void setCurrentItemWithoutNotification(int i)
  {
    suppressCallbacks = true;
    setCurrentItem(i, false);
    suppressCallbacks = false;
  }

  /**
   * Negative positions pass through unchanged; in RTL without an adapter every position maps to 0.
   */
  public final int mirrorPosition(int i)
  {
    int j = i;
    if (i >= 0)
      if (!rtl)
        j = i;
      else
      if (getAdapter() == null)
        j = 0;
      else
        j = (getAdapter().getCount() - i) - 1;
    return j;
  }

  public RtlViewPager(Context context, AttributeSet attributeset)
  {
    super(context, attributeset);
    rtl = RtlUtils.isRtl(this);
  }

  @Override
  public final void setCurrentItem(int i, boolean flag)
  {
    super.setCurrentItem(mirrorPosition(i), flag);
  }

  @Override
  public final void addOnPageChangeListener(ViewPager.OnPageChangeListener listener)
  {
    // The wrapper starts with the current direction and is kept in the map so a later direction
    // change can reach it.
    RtlPageChangeListener wrapper = new RtlPageChangeListener(listener, rtl, getCurrentItem());
    listenerWrappers.put(listener, wrapper);
    super.addOnPageChangeListener(wrapper);
  }

  @Override
  public int getCurrentItem()
  {
    return mirrorPosition(super.getCurrentItem());
  }

  @Override
  public PagerAdapter getAdapter()
  {
    PagerAdapter pageradapter = super.getAdapter();
    Object obj = pageradapter;
    // Callers get the adapter they supplied, never the wrapper; internal code uses
    // super.getAdapter() to reach the wrapper.
    if (pageradapter instanceof RtlPagerAdapter)
    {
      obj = (RtlPagerAdapter)pageradapter;
      obj = ((RtlPagerAdapter) (obj)).delegate;
    }
    return ((PagerAdapter) (obj));
  }

  @Override
  public final void fakeDragBy(float f)
  {
    super.fakeDragBy(f);
  }

  @Override
  public final void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    observeAdapter(super.getAdapter());
  }

  @Override
  public final void onDetachedFromWindow()
  {
    PagerAdapter pageradapter = super.getAdapter();
    if (pageradapter instanceof RtlPagerAdapter)
      if (adapterObserver != null)
      {
        pageradapter.unregisterDataSetObserver(adapterObserver);
        adapterObserver = null;
      }
    super.onDetachedFromWindow();
  }

  @Override
  public final Parcelable onSaveInstanceState()
  {
    // position is the logical item, already mirrored by getCurrentItem.
    return new SavedState(super.onSaveInstanceState(), getCurrentItem(), rtl);
  }

  @Override
  public final void onRestoreInstanceState(Parcelable parcelable)
  {
    SavedState savedstate = (SavedState)parcelable;
    super.onRestoreInstanceState(savedstate.superState);
    // The saved position is reapplied only when the direction changed since saving, so the same
    // logical item is re-mirrored under the new direction.
    if (savedstate.rtl != rtl)
      setCurrentItem(savedstate.position, false);
  }

  @Override
  public final void onRtlPropertiesChanged(int i)
  {
    // The logical item is read before the direction flips and restored by setCurrentItem
    // afterwards. notifyDataSetChanged makes ViewPager query item positions again through the
    // wrapper with the new flag.
    int j = getCurrentItem();
    super.onRtlPropertiesChanged(i);
    boolean flag = RtlUtils.isRtl(this);
    if (flag != rtl)
    {
      rtl = flag;
      Iterator<RtlPageChangeListener> iterator = listenerWrappers.values().iterator();
      while (iterator.hasNext())
      {
        iterator.next().rtl = rtl;
      }
      PagerAdapter pageradapter = super.getAdapter();
      if (pageradapter != null)
      {
        if (pageradapter instanceof RtlPagerAdapter)
          ((RtlPagerAdapter)pageradapter).rtl = rtl;
        pageradapter.notifyDataSetChanged();
      }
      setCurrentItem(j);
    }
  }

  @Override
  public void setAdapter(PagerAdapter pageradapter)
  {
    PagerAdapter pageradapter1 = super.getAdapter();
    if (pageradapter1 instanceof RtlPagerAdapter)
      if (adapterObserver != null)
      {
        pageradapter1.unregisterDataSetObserver(adapterObserver);
        adapterObserver = null;
      }
    PagerAdapter pageradapter2;
    if (pageradapter != null)
    {
      pageradapter2 = new RtlPagerAdapter(pageradapter, rtl);
      // Observing before super.setAdapter does not move the pager: the new wrapper's previousCount
      // equals the delegate's count, so the sync finds nothing to do.
      observeAdapter(pageradapter2);
    } else
    {
      pageradapter2 = pageradapter;
    }
    super.setAdapter(pageradapter2);
    // In RTL, logical item 0 is the last raw page, so the pager starts there without notifying
    // listeners.
    if (pageradapter != null && rtl)
      setCurrentItemWithoutNotification(0);
  }

  @Override
  public void setCurrentItem(int i)
  {
    super.setCurrentItem(mirrorPosition(i));
  }

  @Override
  public final void removeOnPageChangeListener(ViewPager.OnPageChangeListener listener)
  {
    // Removes the wrapper registered for this listener, not the listener itself.
    ViewPager.OnPageChangeListener wrapper = listenerWrappers.remove(listener);
    super.removeOnPageChangeListener(wrapper);
  }

  /**
   * Static entry point used by RtlPagerAdapter.syncPositionAfterChange.
   */
  public static void setCurrentItemQuietly(RtlViewPager rtlviewpager, int i)
  {
    rtlviewpager.setCurrentItemWithoutNotification(i);
  }



}
