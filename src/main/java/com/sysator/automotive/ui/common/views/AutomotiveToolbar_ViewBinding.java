/*
 * Connects an AutomotiveToolbar to the views of its inflated layout and wires its two click
 * handlers, then undoes all of it in unbind. The constructor looks up each required view in
 * source, casts it to the field's type and stores it on the target. The title container and the
 * main menu clicker also get a ClickAction subclass that passes the click on to the toolbar.
 * unbind may run only once: it clears the target fields and detaches both listeners.
 */
package com.sysator.automotive.ui.common.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.SearchEditText;

import ndrive.ClickAction;
import butterknife.internal.Utils;

public class AutomotiveToolbar_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    public AutomotiveToolbar target;
    
    /**
     * Kept only so unbind can remove its click listener, since this view is not stored on the
     * toolbar.
     */
    public View mainMenuClickerView;
    
    public View titleContainerView;
    
    public AutomotiveToolbar_ViewBinding(final AutomotiveToolbar target, final View source) {
        this.target = target;
        target.mainMenuIcon = Utils.castView(Utils.findRequiredView(source, R.id.main_menu_image, "field 'mainMenuIcon'"), R.id.main_menu_image, "field 'mainMenuIcon'", AutomotiveToolbarIcon.class);
        // The description string names both the field and the handler, because this one view is
        // stored as titleContainer and also receives the title click listener.
        final View view = Utils.findRequiredView(source, R.id.title_container, "field 'titleContainer' and method 'onTitleClicked'");
        target.titleContainer = Utils.castView(view, R.id.title_container, "field 'titleContainer'", ViewGroup.class);
        this.titleContainerView = view;
        view.setOnClickListener(new AutomotiveToolbar_ViewBinding.TitleClickListener(target));
        target.title = Utils.castView(Utils.findRequiredView(source, com.batch.android.R.id.title, "field 'title'"), com.batch.android.R.id.title, "field 'title'", TextView.class);
        target.customTitleContainer = Utils.castView(Utils.findRequiredView(source, R.id.custom_title_container, "field 'customTitleContainer'"), R.id.custom_title_container, "field 'customTitleContainer'", ViewGroup.class);
        target.searchBox = Utils.castView(Utils.findRequiredView(source, R.id.search_box, "field 'searchBox'"), R.id.search_box, "field 'searchBox'", SearchEditText.class);
        target.customButtons = Utils.castView(Utils.findRequiredView(source, R.id.custom_buttons, "field 'customButtons'"), R.id.custom_buttons, "field 'customButtons'", ViewGroup.class);
        // The main menu click comes from this clicker view, not from mainMenuIcon bound above, so
        // a tap anywhere on the clicker reaches onMainMenuClicked.
        final View view2 = Utils.findRequiredView(source, R.id.main_menu_clicker, "method 'onMainMenuClicked'");
        this.mainMenuClickerView = view2;
        view2.setOnClickListener(new AutomotiveToolbar_ViewBinding.MainMenuClickListener(target));
    }
    
    @Override
    public final void unbind() {
        final AutomotiveToolbar target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeated unbind throws instead of running again on
        // an already cleared toolbar.
        this.target = null;
        target.mainMenuIcon = null;
        target.titleContainer = null;
        target.title = null;
        target.customTitleContainer = null;
        target.searchBox = null;
        target.customButtons = null;
        // Removing the listeners drops the toolbar references that the ClickAction objects hold.
        this.titleContainerView.setOnClickListener(null);
        this.titleContainerView = null;
        this.mainMenuClickerView.setOnClickListener(null);
        this.mainMenuClickerView = null;
    }
    
    /**
     * Passes a click on the main menu clicker to AutomotiveToolbar.onMainMenuClicked through the
     * ClickAction doClick hook.
     */
    public static final class MainMenuClickListener extends ClickAction
    {
        public final AutomotiveToolbar toolbar;
    
        public MainMenuClickListener(final AutomotiveToolbar toolbar) {
            this.toolbar = toolbar;
        }
        
        @Override
        public final void doClick() {
            this.toolbar.onMainMenuClicked();
        }
    }
    
    public static final class TitleClickListener extends ClickAction
    {
        public final AutomotiveToolbar toolbar;
    
        public TitleClickListener(final AutomotiveToolbar toolbar) {
            this.toolbar = toolbar;
        }
        
        @Override
        public final void doClick() {
            this.toolbar.onTitleClicked();
        }
    }
}
