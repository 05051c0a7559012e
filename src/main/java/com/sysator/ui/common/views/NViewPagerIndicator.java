/*
 * Hosts a PagerIndicator inside the inflated rootView and keeps it in step with a ViewPager. init
 * picks the indicator type and calls setup. setViewPager must follow once the pager has an
 * adapter. After that, the adapter observer refreshes the page count, and the listener passes
 * scroll positions and selected pages to the indicator.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.BaseInflatedFrameLayout;
import ndrive.PagerIndicator;
import ndrive.SecondaryPagerIndicator;
import ndrive.SharedHelpers;
import ndrive.StandardPagerIndicator;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Wraps a view pager indicator.
 * The indicator style is read from XML: the value 1 selects the secondary indicator,
 * any other value or no value selects the standard one.
 */
public class NViewPagerIndicator extends BaseInflatedFrameLayout {

    @BindView(R.id.root)
    public ViewGroup rootView;

    /**
     * Chosen in init and never null afterwards; the observer and the listener both depend on it.
     */
    public PagerIndicator indicator;

    /**
     * Set once: passing a different pager later throws, and passing the same one returns early.
     */
    public ViewPager viewPager;

    public NViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.init(attrs, defStyleAttr, defStyleRes);
        if (attrs != null) {
            TypedArray typedArray =
                getContext().obtainStyledAttributes(attrs, SharedHelpers.TAB_STYLEABLE, defStyleAttr, defStyleRes);
            // Example: type 1 gives SecondaryPagerIndicator, while 0 or 2 gives
            // StandardPagerIndicator.
            if (typedArray.hasValue(0)) {
                int type = typedArray.getInt(0, 0);
                indicator = type != 1 ? new StandardPagerIndicator() : new SecondaryPagerIndicator();
            }
            typedArray.recycle();
        }

        // Covers a null attrs and an unset style attribute.
        if (indicator == null) {
            indicator = new StandardPagerIndicator();
        }

        // setup receives rootView, so rootView must already be bound when init runs.
        indicator.setup(rootView, attrs, defStyleAttr, defStyleRes, isInEditMode());
    }

    @Override
    public int getLayout() {
        return R.layout.viewpager_indicator_layout;
    }

    public void setViewPager(final ViewPager viewPager) {
        if (this.viewPager != null && viewPager != this.viewPager) {
            throw new RuntimeException("View pager changes not implemented yet");
        } else if (viewPager == this.viewPager) {
            return;
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);


        // An adapter must be set before this call, otherwise a RuntimeException is thrown.
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new RuntimeException("No adapter set");
        } else {
            indicator.setPageCount(this.viewPager.getAdapter().getCount());
            adapter.registerDataSetObserver(adapterObserver);
        }
    }

    /**
     * Whenever the adapter reports a change, the page count is taken again from the pager's
     * current adapter.
     */
    public final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            indicator.setPageCount(viewPager.getAdapter().getCount());
        }

    };

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int mPos, float mOffset, int pixelsOffset) {
            indicator.setScrollPosition(mPos + mOffset);
        }

        @Override
        public void onPageScrollStateChanged(int position) {
        }

        @Override
        public void onPageSelected(int position) {
            indicator.setSelectedPage(position);
        }
    };
}
