/*
 * Binds the views of the scroll bar layout to a ScrollBarView and makes the top and bottom arrow
 * views call its onTopClicked and onBottomClicked, which each subclass implements. unbind clears
 * the seven fields, removes both click listeners and may be called only once.
 */
package com.sysator.automotive.ui.common.views;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.sysator.common.views.TintableImageView;
import com.sysator.oimapas.R;

import ndrive.ClickAction;
import butterknife.internal.Utils;

public class ScrollBarView_ViewBinding implements Unbinder {
    public ScrollBarView target;
    
    /**
     * The same view as target.topScroll, kept here so unbind can still remove its listener after
     * the target field is cleared.
     */
    public View topScrollClickerView;
    
    public View bottomScrollClickerView;
    
    public ScrollBarView_ViewBinding(final ScrollBarView target, final View source) {
        this.target = target;
        // ScrollBarView takes the measured height of this thumb container as its track length.
        target.container = Utils.castView(Utils.findRequiredView(source, R.id.thumbContainer, "field 'container'"), R.id.thumbContainer, "field 'container'", ViewGroup.class);
        // This arrow view is both stored on the target and given the click listener, as the
        // description string records.
        final View view = Utils.findRequiredView(source, R.id.top_scroll, "field 'topScroll' and method 'onTopClicked'");
        target.topScroll = view;
        this.topScrollClickerView = view;
        view.setOnClickListener(new ScrollBarView_ViewBinding.TopClickListener(target));
        // The icon is bound separately so that ScrollBarView can enable and disable it together
        // with its arrow view.
        target.topScrollIcon = Utils.castView(Utils.findRequiredView(source, R.id.top_scroll_icon, "field 'topScrollIcon'"), R.id.top_scroll_icon, "field 'topScrollIcon'", TintableImageView.class);
        final View view2 = Utils.findRequiredView(source, R.id.bottom_scroll, "field 'bottomScroll' and method 'onBottomClicked'");
        target.bottomScroll = view2;
        this.bottomScrollClickerView = view2;
        view2.setOnClickListener(new ScrollBarView_ViewBinding.BottomClickListener(target));
        target.bottomScrollIcon = Utils.castView(Utils.findRequiredView(source, R.id.bottom_scroll_icon, "field 'bottomScrollIcon'"), R.id.bottom_scroll_icon, "field 'bottomScrollIcon'", TintableImageView.class);
        // Must be a ScrollBarViewThumb, since ScrollBarView writes its offset and length directly.
        target.thumb = Utils.castView(Utils.findRequiredView(source, R.id.thumb, "field 'thumb'"), R.id.thumb, "field 'thumb'", ScrollBarViewThumb.class);
        target.scrollContainer = Utils.findRequiredView(source, R.id.scroll_container, "field 'scrollContainer'");
    }
    
    @Override
    public final void unbind() {
        final ScrollBarView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw IllegalStateException.
        this.target = null;
        target.container = null;
        target.topScroll = null;
        target.topScrollIcon = null;
        target.bottomScroll = null;
        target.bottomScrollIcon = null;
        target.thumb = null;
        target.scrollContainer = null;
        this.topScrollClickerView.setOnClickListener(null);
        this.topScrollClickerView = null;
        this.bottomScrollClickerView.setOnClickListener(null);
        this.bottomScrollClickerView = null;
    }
    
    /**
     * Passes a bottom arrow click on through ClickAction's doClick; the reference is to the
     * abstract ScrollBarView, so the subclass decides how far to scroll.
     */
    public static final class BottomClickListener extends ClickAction
    {
        public final ScrollBarView scrollBar;
    
        public BottomClickListener(final ScrollBarView scrollBar) {
            this.scrollBar = scrollBar;
        }
        
        @Override
        public final void doClick() {
            this.scrollBar.onBottomClicked();
        }
    }
    
    public static final class TopClickListener extends ClickAction
    {
        public final ScrollBarView scrollBar;
    
        public TopClickListener(final ScrollBarView scrollBar) {
            this.scrollBar = scrollBar;
        }
        
        @Override
        public final void doClick() {
            this.scrollBar.onTopClicked();
        }
    }
}
