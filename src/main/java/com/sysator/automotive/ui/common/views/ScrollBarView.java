/*
 * Base scroll bar with up and down arrow buttons and a drawn thumb, whose subclasses supply the
 * scrolled view and its vertical extent, offset and total range. On entering a window it finds the
 * target by the id given in its XML attributes and attaches it. Subclasses call updateScrollBar
 * whenever the target changes, and layout and size changes call it too. updateScrollBar caches the
 * last three measures and maps them onto the track height taken from the thumb container.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.common.views.TintableImageView;
import com.sysator.oimapas.R;

import ndrive.BaseInflatedFrameLayout;
import ndrive.SharedHelpers;
import ndrive.ViewUtils;

public abstract class ScrollBarView extends BaseInflatedFrameLayout
{
    @BindView(R.id.thumbContainer)
    public ViewGroup container;
    @BindView(R.id.scroll_container)
    public View scrollContainer;
    public int targetId;
    
    @BindView(R.id.thumb)
    public ScrollBarViewThumb thumb;
    
    @BindView(R.id.top_scroll)
    public View topScroll;
    @BindView(R.id.top_scroll_icon)
    public TintableImageView topScrollIcon;
    
    @BindView(R.id.bottom_scroll)
    public View bottomScroll;
    @BindView(R.id.bottom_scroll_icon)
    public TintableImageView bottomScrollIcon;
    
    /**
     * Measured height of the thumb container in pixels; while it is 0, updateScrollBar leaves the
     * thumb untouched.
     */
    public int trackLength;
    /**
     * Last visibility applied to the container and arrows; it starts at 4 (View.INVISIBLE), so the
     * first update with scrollable content switches them to visible.
     */
    public int visibilityState;
    /**
     * Set lazily on the first update to 24 dp in pixels.
     */
    public int minThumbSize;
    /**
     * These three cache the last measures, so a call with unchanged values skips all thumb and
     * arrow work.
     */
    public float lastTotalRange;
    public float lastExtent;
    public float lastOffset;
    
    public ScrollBarView(final Context context, final AttributeSet set) {
        super(context, set);
        this.trackLength = 0;
        this.visibilityState = View.INVISIBLE;
        this.minThumbSize = 0;
        this.lastTotalRange = 0.0f;
        this.lastExtent = 0.0f;
        this.lastOffset = 0.0f;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.isInEditMode()) {
            return;
        }
        // The scrolled view is looked up among the siblings by its id
        final ViewParent parent = this.getParent();
        if (parent instanceof View) {
            this.attachTarget(((View)parent).findViewById(this.targetId));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.detachTarget();
    }

    @Override
    public int getLayout() {
        return R.layout.scrollbar_view;
    }

    @Override
    public final void init(final AttributeSet set, final int n, final int n2) {
        super.init(set, n, n2);
        if (set != null) {
            // Index 0 of the styleable holds the background color and index 1 the target view id.
            final TypedArray obtainStyledAttributes = this.getContext().obtainStyledAttributes(set, SharedHelpers.SOURCE_STYLEABLE, n, n2);
            final int color = obtainStyledAttributes.getColor(0, ViewUtils.resolveColor(this.getContext(), R.attr.automotive_scroll_bkg_color));
            this.targetId = obtainStyledAttributes.getResourceId(1, 0);
            obtainStyledAttributes.recycle();
            // A layout with attributes must name the target.
            if (this.targetId == 0) {
                throw new RuntimeException("target not set");
            }
            this.scrollContainer.setBackgroundColor(color);
        }
    }

    public abstract void attachTarget(View view);
    public abstract void detachTarget();

    @OnClick(R.id.bottom_scroll)
    public abstract void onBottomClicked();

    @OnClick(R.id.top_scroll)
    public abstract void onTopClicked();

    @Override
    public final void onLayout(final boolean b, final int n, final int n2, final int n3, final int n4) {
        super.onLayout(b, n, n2, n3, n4);
        // Recomputes only when the layout changed, since this runs on every layout pass.
        if (b && !this.isInEditMode()) {
            this.updateScrollBar();
        }
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.isInEditMode()) {
            return;
        }
        final int measuredHeight = this.container.getMeasuredHeight();
        this.lastTotalRange = 0.0f;
        if ((this.trackLength = measuredHeight) > 0) {
            this.updateScrollBar();
        }
    }

    public abstract boolean hasTarget();
    
    public abstract boolean hasScrollableChildren();
    
    public abstract float getExtent();
    
    public abstract float getOffset();
    
    public abstract float getTotalRange();
    
    public final void updateScrollBar() {
        if (this.minThumbSize == 0) {
            this.minThumbSize = ViewUtils.dpToPxInt(24.0f, this.getContext());
        }
        if (!this.hasTarget()) {
            return;
        }
        final int visibilityState = this.hasScrollableChildren() ? View.VISIBLE : View.INVISIBLE;
        if (this.visibilityState != visibilityState) {
            this.container.setVisibility(visibilityState);
            this.topScroll.setVisibility(visibilityState);
            this.bottomScroll.setVisibility(visibilityState);
            this.visibilityState = visibilityState;
        }
        if (this.trackLength == 0) {
            return;
        }
        final float totalRange = this.getTotalRange();
        // A zero range would divide by zero below, so the thumb keeps its previous position.
        if (totalRange == 0.0f) {
            return;
        }
        final float extent = this.getExtent();
        final float offset = this.getOffset();
        if (this.lastTotalRange == totalRange && this.lastExtent == extent && this.lastOffset == offset) {
            return;
        }
        this.lastTotalRange = totalRange;
        this.lastExtent = extent;
        this.lastOffset = offset;
        // Example: track 400 px, range 2000, extent 100, offset 950 and a 48 px minimum give n =
        // 20, max = 48 and n2 = 190, which the branch below scales to 190 * 352 / 380 = 176.
        final int n = (int)(this.lastExtent / this.lastTotalRange * this.trackLength);
        final int max = Math.max(this.minThumbSize, Math.min(n, this.trackLength));
        float n2 = this.lastOffset / this.lastTotalRange * this.trackLength;
        // A thumb enlarged to the minimum size moves over a shorter track
        if (n < this.minThumbSize) {
            // With this scaling the furthest offset, range minus extent (1900 in the example),
            // maps to 352, so the enlarged 48 px thumb ends exactly at the track end.
            n2 = n2 * (this.trackLength - this.minThumbSize) / (this.trackLength - n);
        }
        final ScrollBarViewThumb thumb = this.thumb;
        final float length = max;
        if (thumb.offset != n2 || thumb.length != length) {
            thumb.offset = n2;
            thumb.length = length;
            thumb.invalidate();
        }
        // The up arrow is enabled when scrolled away from the top and the content is longer than
        // the viewport; the down arrow, computed next, when content remains below the viewport.
        final boolean b = this.lastOffset > 0.0f && this.lastExtent < this.lastTotalRange;
        final float lastExtent = this.lastExtent;
        final float lastOffset = this.lastOffset;
        final float lastTotalRange = this.lastTotalRange;
        final boolean b2 = lastOffset + lastExtent < lastTotalRange && this.lastExtent < lastTotalRange;
        this.topScroll.setEnabled(b);
        this.topScrollIcon.setEnabled(b);
        this.bottomScroll.setEnabled(b2);
        this.bottomScrollIcon.setEnabled(b2);
        int visibility;
        // When everything fits, the thumb is hidden while the arrows stay visible but disabled.
        if (this.lastExtent < this.lastTotalRange) {
            visibility = View.VISIBLE;
        }
        else {
            visibility = View.INVISIBLE;
        }
        this.thumb.setVisibility(visibility);
        this.topScrollIcon.isEnabled();
        this.bottomScrollIcon.isEnabled();
    }
}
