/*
 * Attaches the views of the details layout to DetailsFragment's fields, wires three click
 * handlers, and undoes all of it in unbind. The constructor looks up each view by resource id
 * under the given root view. Where the fragment field is typed, it casts the view to that type,
 * then assigns it straight into the fragment. The three views that get click listeners are also
 * kept in this binder's own fields, because unbind must detach those listeners after the
 * fragment's fields have been nulled. The constructor runs once per root view, and unbind may run
 * only once after it.
 */
package com.sysator.ui.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.common.views.DragDetectorFrame;
import com.sysator.oimapas.R;
import com.sysator.ui.common.views.InlineNBannerContainer;

import butterknife.internal.Utils;

public class DetailsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind sets it to null, and that null is how a
     * second unbind call is detected and rejected.
     */
    public DetailsFragment fragment;
    /**
     * Kept, along with fabView and miniHeaderNavigateView, only so unbind can remove the click
     * listeners. The navigate view has no fragment field, so miniHeaderNavigateView is its sole
     * reference here.
     */
    public View miniHeaderCardView;
    public View fabView;
    public View miniHeaderNavigateView;

    /**
     * Every lookup searches below view, the inflated root. Plain View fields such as
     * headerComponents skip castView. Typed fields pass the id, the expected class and a
     * description naming the field, plus the handler method for clickable views.
     */
    public DetailsFragment_ViewBinding(DetailsFragment fragment, View view) {
        this.fragment = fragment;

        fragment.appBarLayout = Utils.castView(Utils.findRequiredView(view, R.id.appbar, "field 'appBarLayout'"), R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        fragment.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        fragment.collapsingToolbar = Utils.castView(Utils.findRequiredView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        fragment.toolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        fragment.scrollView = Utils.castView(Utils.findRequiredView(view, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        fragment.detailsList = Utils.castView(Utils.findRequiredView(view, R.id.details_list, "field 'detailsList'"), R.id.details_list, "field 'detailsList'", RecyclerView.class);
        // Assigned uncast because the fragment field is a plain View, so any view type under this
        // id is accepted.
        fragment.headerComponents = Utils.findRequiredView(view, R.id.header_fixed_components, "field 'headerComponents'");
        fragment.backdropImage = Utils.castView(Utils.findRequiredView(view, R.id.backdrop, "field 'backdropImage'"), R.id.backdrop, "field 'backdropImage'", ImageView.class);
        fragment.backdropImageBlur = Utils.castView(Utils.findRequiredView(view, R.id.backdrop_blur, "field 'backdropImageBlur'"), R.id.backdrop_blur, "field 'backdropImageBlur'", ImageView.class);
        fragment.collapsedOverlay = Utils.findRequiredView(view, R.id.collapsed_overlay, "field 'collapsedOverlay'");
        fragment.headerIcon = Utils.castView(Utils.findRequiredView(view, R.id.header_icon, "field 'headerIcon'"), R.id.header_icon, "field 'headerIcon'", ImageView.class);
        fragment.headerTitle = Utils.castView(Utils.findRequiredView(view, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'", TextView.class);
        fragment.headerSubtitle = Utils.castView(Utils.findRequiredView(view, R.id.header_subtitle, "field 'headerSubtitle'"), R.id.header_subtitle, "field 'headerSubtitle'", TextView.class);
        fragment.maximizedDetails = Utils.castView(Utils.findRequiredView(view, R.id.maximized_details, "field 'maximizedDetails'"), R.id.maximized_details, "field 'maximizedDetails'", ViewGroup.class);
        fragment.maximizedDetailsDragDetector = Utils.castView(Utils.findRequiredView(view, R.id.maximized_details_drag_detector, "field 'maximizedDetailsDragDetector'"), R.id.maximized_details_drag_detector, "field 'maximizedDetailsDragDetector'", DragDetectorFrame.class);
        fragment.miniHeader = Utils.findRequiredView(view, R.id.mini_header, "field 'miniHeader'");
        // The mini header card is looked up once and shared. The same instance goes into the
        // fragment field and into miniHeaderCardView, so the listener set here is the one unbind
        // later clears.
        View view2 = Utils.findRequiredView(view, R.id.mini_header_card, "field 'miniHeaderCard' and method 'onMiniHeaderPressed'");
        fragment.miniHeaderCard = view2;
        miniHeaderCardView = view2;
        // The listener holds the fragment and calls onMiniHeaderPressed on it for every click.
        view2.setOnClickListener(new MiniHeaderClickListener(fragment));
        fragment.minimizedToolbarContainer = Utils.castView(Utils.findRequiredView(view, R.id.minimized_toolbar_container, "field 'minimizedToolbarContainer'"), R.id.minimized_toolbar_container, "field 'minimizedToolbarContainer'", ViewGroup.class);
        fragment.minimizedToolbar = Utils.castView(Utils.findRequiredView(view, R.id.minimized_toolbar, "field 'minimizedToolbar'"), R.id.minimized_toolbar, "field 'minimizedToolbar'", Toolbar.class);
        fragment.dragDetector = Utils.castView(Utils.findRequiredView(view, R.id.drag_detector, "field 'dragDetector'"), R.id.drag_detector, "field 'dragDetector'", DragDetectorFrame.class);
        fragment.miniHeaderTitle = Utils.castView(Utils.findRequiredView(view, R.id.mini_header_title_text, "field 'miniHeaderTitle'"), R.id.mini_header_title_text, "field 'miniHeaderTitle'", TextView.class);
        fragment.miniHeaderSubtitle = Utils.castView(Utils.findRequiredView(view, R.id.mini_header_subtitle_text, "field 'miniHeaderSubtitle'"), R.id.mini_header_subtitle_text, "field 'miniHeaderSubtitle'", TextView.class);
        fragment.miniHeaderIcon = Utils.castView(Utils.findRequiredView(view, R.id.mini_header_icon, "field 'miniHeaderIcon'"), R.id.mini_header_icon, "field 'miniHeaderIcon'", ImageView.class);
        fragment.miniHeaderDistance = Utils.castView(Utils.findRequiredView(view, R.id.mini_header_distance, "field 'miniHeaderDistance'"), R.id.mini_header_distance, "field 'miniHeaderDistance'", TextView.class);
        fragment.miniHeaderActionIconBig = Utils.castView(Utils.findRequiredView(view, R.id.mini_header_action_icon_big, "field 'miniHeaderActionIconBig'"), R.id.mini_header_action_icon_big, "field 'miniHeaderActionIconBig'", ImageView.class);
        fragment.miniHeaderActionIconSmall = Utils.castView(Utils.findRequiredView(view, R.id.mini_header_action_icon_small, "field 'miniHeaderActionIconSmall'"), R.id.mini_header_action_icon_small, "field 'miniHeaderActionIconSmall'", ImageView.class);
        fragment.miniHeaderActionWithDistanceContainer = Utils.findRequiredView(view, R.id.mini_header_action_with_distance_container, "field 'miniHeaderActionWithDistanceContainer'");
        fragment.ratingLayoutWithText = Utils.findRequiredView(view, R.id.rating_with_text, "field 'ratingLayoutWithText'");
        fragment.ratingLayoutWithoutText = Utils.findRequiredView(view, R.id.rating_without_text, "field 'ratingLayoutWithoutText'");
        fragment.ratingIconWithText = Utils.castView(Utils.findRequiredView(view, R.id.rating_icon_with_text, "field 'ratingIconWithText'"), R.id.rating_icon_with_text, "field 'ratingIconWithText'", ImageView.class);
        fragment.ratingIconWithoutText = Utils.castView(Utils.findRequiredView(view, R.id.rating_icon_without_text, "field 'ratingIconWithoutText'"), R.id.rating_icon_without_text, "field 'ratingIconWithoutText'", ImageView.class);
        fragment.ratingText = Utils.castView(Utils.findRequiredView(view, R.id.rating_text, "field 'ratingText'"), R.id.rating_text, "field 'ratingText'", TextView.class);
        fragment.contactInitialsText = Utils.castView(Utils.findRequiredView(view, R.id.contact_initials_text, "field 'contactInitialsText'"), R.id.contact_initials_text, "field 'contactInitialsText'", TextView.class);
        fragment.nBanner = Utils.castView(Utils.findRequiredView(view, R.id.nbanner, "field 'nBanner'"), R.id.nbanner, "field 'nBanner'", NBanner.class);
        fragment.bannerContainer = Utils.findRequiredView(view, R.id.nbanner_container, "field 'bannerContainer'");
        fragment.bannerInlineBanner = Utils.castView(Utils.findRequiredView(view, R.id.inline_banner, "field 'bannerInlineBanner'"), R.id.inline_banner, "field 'bannerInlineBanner'", InlineNBannerContainer.class);
        fragment.bannerSeparator = Utils.findRequiredView(view, R.id.banner_separator, "field 'bannerSeparator'");
        fragment.scrollViewPadding = Utils.findRequiredView(view, R.id.scroll_view_padding, "field 'scrollViewPadding'");
        fragment.miniBannerPadding = Utils.findRequiredView(view, R.id.mini_banner_padding, "field 'miniBannerPadding'");
        // The fab is fetched uncast into view3, so fabView keeps the raw view for unbind. The
        // fragment field receives the FloatingActionButton-typed cast of that same instance.
        View view3 = Utils.findRequiredView(view, R.id.fab, "field 'fab' and method 'onFabPressed'");
        fragment.fab = Utils.castView(view3, R.id.fab, "field 'fab'", FloatingActionButton.class);
        fabView = view3;
        view3.setOnClickListener(new FabClickListener(fragment));
        fragment.mapGesturesView = Utils.findRequiredView(view, R.id.map_gestures_view, "field 'mapGesturesView'");

        // view3 is reused for the navigate layout, which only gets a click listener that routes to
        // onMiniNavigatePressed. Nothing on the fragment points to this view, so
        // miniHeaderNavigateView is the only handle unbind has.
        view3 = Utils.findRequiredView(view, R.id.mini_header_navigate_layout, "method 'onMiniNavigatePressed'");
        view3.setOnClickListener(new MiniNavigateClickListener(fragment));
        miniHeaderNavigateView = view3;
    }

    @Override
    public final void unbind() {
        // The field is read into a local before the check, so the fragment's fields can still be
        // cleared after this.fragment is set to null.
        DetailsFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling this.fragment first means any later unbind call finds null and throws
            // instead of clearing a second time.
            this.fragment = null;
            // Clearing every view field drops the fragment's references into the view hierarchy.
            // This list mirrors the fields assigned in the constructor and must be kept in step
            // with it.
            fragment.appBarLayout = null;
            fragment.toolbar = null;
            fragment.collapsingToolbar = null;
            fragment.toolbarTitle = null;
            fragment.scrollView = null;
            fragment.detailsList = null;
            fragment.headerComponents = null;
            fragment.backdropImage = null;
            fragment.backdropImageBlur = null;
            fragment.collapsedOverlay = null;
            fragment.headerIcon = null;
            fragment.headerTitle = null;
            fragment.headerSubtitle = null;
            fragment.maximizedDetails = null;
            fragment.maximizedDetailsDragDetector = null;
            fragment.miniHeader = null;
            fragment.miniHeaderCard = null;
            fragment.minimizedToolbarContainer = null;
            fragment.minimizedToolbar = null;
            fragment.dragDetector = null;
            fragment.miniHeaderTitle = null;
            fragment.miniHeaderSubtitle = null;
            fragment.miniHeaderIcon = null;
            fragment.miniHeaderDistance = null;
            fragment.miniHeaderActionIconBig = null;
            fragment.miniHeaderActionIconSmall = null;
            fragment.miniHeaderActionWithDistanceContainer = null;
            fragment.ratingLayoutWithText = null;
            fragment.ratingLayoutWithoutText = null;
            fragment.ratingIconWithText = null;
            fragment.ratingIconWithoutText = null;
            fragment.ratingText = null;
            fragment.contactInitialsText = null;
            fragment.nBanner = null;
            fragment.bannerContainer = null;
            fragment.bannerInlineBanner = null;
            fragment.bannerSeparator = null;
            fragment.scrollViewPadding = null;
            fragment.miniBannerPadding = null;
            fragment.fab = null;
            fragment.mapGesturesView = null;
            // Detaching each listener also drops that listener's final reference to the fragment,
            // so views that outlive the binder no longer call into it.
            this.miniHeaderCardView.setOnClickListener(null);
            this.miniHeaderCardView = null;
            this.fabView.setOnClickListener(null);
            this.fabView = null;
            this.miniHeaderNavigateView.setOnClickListener(null);
            this.miniHeaderNavigateView = null;
        }
    }
}
