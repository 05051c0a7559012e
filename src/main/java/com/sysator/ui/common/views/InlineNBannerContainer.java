/*
 * On attach, merges this layout's direct children with the BannerHostMapper output for every
 * BannerHost among its ContainerViews. It keeps only NBanner items, switches to each banner's
 * state stream (BannerTransformer), maps the state to shown-or-not (FunctionDispatcher kind 9) and
 * that to a height (SwitchAdapter's call, kind 8), and subscribes for as long as
 * bindToLifecycle allows. Separately, init reads a banner height attribute once, and
 * getHeightWithBanner returns it unchanged.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.sysator.common.services.advertisement.NBanner;

import java.util.ArrayList;
import java.util.Iterator;

import ndrive.BannerHost;
import ndrive.BannerHostMapper;
import ndrive.BannerTransformer;
import ndrive.BaseInflatedFrameLayout;
import ndrive.CallbackDispatcher2;
import ndrive.CollectionUtils2;
import ndrive.ContainerViews;
import ndrive.FunctionDispatcher;
import ndrive.SwitchAdapter;
import ndrive.Transformer;
import kotlin.ranges.IntRange;
import ndrive.LifecycleTransformer;
import ndrive.ListSource;
import ndrive.Observable;
import ndrive.Predicates;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import ndrive.SharedHelpers;

/**
 * Container that collects {@link NBanner} views from its children and banner hosts while attached.
 * The banner height is read from XML.
 */
public class InlineNBannerContainer extends BaseInflatedFrameLayout {

    /**
     * Fallback pixel size when the banner height attribute is unset.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Pixel height read in init; stays 0 when attrs is null, in edit mode, or when the attribute
     * has no value.
     */
    public int bannerHeight;


    public InlineNBannerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Second source: ContainerViews of this layout narrowed to BannerHost instances and mapped
        // one by one through BannerHostMapper.
        Observable groupObservable = Observable.from(new ContainerViews(this))
                .filter(new Predicates.InstanceOf(BannerHost.class)).cast(BannerHost.class)
                .map(BannerHostMapper.INSTANCE);
        // Child indices from 0 up to but excluding getChildCount(); with 3 children this yields 0,
        // 1, 2, and with none the list below stays empty.
        IntRange range = RangesKt.until(0, getChildCount());
        ArrayList<View> viewList = new ArrayList<>(CollectionUtils2.sizeOrDefault(range, 10));

        // The loop casts the range's iterator to IntIterator, so it relies on
        // RangesKt.until returning that iterator type.
        Iterator iterator = ((Iterable) range).iterator();
        while (iterator.hasNext()) {
            viewList.add(getChildAt(((IntIterator) iterator).nextInt()));
        }

        // The children list is a snapshot taken at attach time, so children added later are not
        // part of it. Only NBanner items pass the filter, and distinctUntilChanged drops any value
        // equal to the one just before it.
        Observable bannerObservable =
                Observable.merge(Observable.wrap(new ListSource<>(viewList)), groupObservable)
                        .filter(new Predicates.InstanceOf(NBanner.class)).cast(NBanner.class)
                        .switchMap(BannerTransformer.INSTANCE)
                        .map(FunctionDispatcher.INSTANCE_9)
                        .map((Transformer) new SwitchAdapter(this, 8)::call)
                        .distinctUntilChanged();

        ((Observable) ((LifecycleTransformer) bindToLifecycle()).apply(bannerObservable))
                .subscribe(new CallbackDispatcher2(this, 4));
    }

    /**
     * In edit mode the method returns before reading attributes, which leaves bannerHeight at 0.
     */
    @Override
    public final void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.init(attrs, defStyleAttr, defStyleRes);
        if (isInEditMode()) {
            return;
        }
        if (attrs != null) {
            TypedArray array = getContext()
                    .obtainStyledAttributes(attrs, SharedHelpers.BANNER_HEIGHT_STYLEABLE, defStyleAttr, defStyleRes);
            bannerHeight = array.getDimensionPixelSize(0, DEFAULT_VALUE);
            array.recycle();
        }
    }

    public int getHeightWithBanner() {
        return bannerHeight;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
