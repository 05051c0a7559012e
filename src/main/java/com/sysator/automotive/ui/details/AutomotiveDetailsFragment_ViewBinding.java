/*
 * Connects an AutomotiveDetailsFragment to the views of an inflated layout. The constructor looks
 * up each view by resource id, casts it to the type of the fragment field it fills, and for four
 * views also installs a click listener that forwards to a fragment method. The binding keeps the
 * fragment and those four clickable views, so that unbind can later null every field it filled on
 * the fragment and detach the listeners. The constructor needs the layout to exist already, and
 * unbind may run only once per binding.
 */
package com.sysator.automotive.ui.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.automotive.ui.common.views.AutomotiveToolbarIcon;
import com.sysator.common.views.CustomYelpRatingView;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fragment; unbind sets it to null, and that null is what
     * marks the bindings as cleared.
     */
    public AutomotiveDetailsFragment target;
    /**
     * These four fields keep the views that received click listeners, because the fragment holds
     * no field for the snack button and unbind must detach every listener it installed.
     */
    public View viewFabNavigateTo;
    public View viewFabDetailsInfo;
    public View viewActionBarFav;
    public View viewSnackNavigateTo;

    public AutomotiveDetailsFragment_ViewBinding(final AutomotiveDetailsFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup passes a description naming the fragment field and, where there is one, the
        // click method it serves; the single view local is reused for each clickable view before
        // its listener is set.
        view = Utils.findRequiredView(source, R.id.fab_navigate_to, "field 'fabNavigateTo' and method 'onNavigateToClick'");
        target.fabNavigateTo = Utils.castView(view, R.id.fab_navigate_to, "field 'fabNavigateTo'", FloatingActionButton.class);
        this.viewFabNavigateTo = view;
        // This floating button and the snack button at the end both route to onNavigateToClick, so
        // the fragment has one handler for two entry points.
        view.setOnClickListener(new FabNavigateClickListener(target));
        view = Utils.findRequiredView(source, R.id.fab_details_info, "field 'fabDetailsInfo' and method 'onFabDetailsInfoClick'");
        target.fabDetailsInfo = Utils.castView(view, R.id.fab_details_info, "field 'fabDetailsInfo'", FloatingActionButton.class);
        this.viewFabDetailsInfo = view;
        view.setOnClickListener(new FabDetailsInfoClickListener(target));
        // Views without click handlers are read and cast in one expression and not kept on the
        // binding, since unbind only needs to null the fragment field.
        target.minimizedDetails = Utils.castView(Utils.findRequiredView(source, R.id.minimized_details, "field 'minimizedDetails'"), R.id.minimized_details, "field 'minimizedDetails'", ViewGroup.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        target.cardImage = Utils.castView(Utils.findRequiredView(source, R.id.card_image, "field 'cardImage'"), R.id.card_image, "field 'cardImage'", ImageView.class);
        target.cardIcon = Utils.castView(Utils.findRequiredView(source, R.id.card_icon, "field 'cardIcon'"), R.id.card_icon, "field 'cardIcon'", ImageView.class);
        target.cardTitle = Utils.castView(Utils.findRequiredView(source, R.id.card_title, "field 'cardTitle'"), R.id.card_title, "field 'cardTitle'", TextView.class);
        target.cardDetails = Utils.castView(Utils.findRequiredView(source, R.id.card_details, "field 'cardDetails'"), R.id.card_details, "field 'cardDetails'", TextView.class);
        target.cardDistance = Utils.castView(Utils.findRequiredView(source, R.id.card_distance, "field 'cardDistance'"), R.id.card_distance, "field 'cardDistance'", TextView.class);
        // The rating layout is assigned without a cast, so the fragment field receives it as a
        // plain View.
        target.cardRatingLayout = Utils.findRequiredView(source, R.id.card_rating, "field 'cardRatingLayout'");
        target.cardRatingIcon = Utils.castView(Utils.findRequiredView(source, R.id.card_rating_icon, "field 'cardRatingIcon'"), R.id.card_rating_icon, "field 'cardRatingIcon'", ImageView.class);
        target.cardRatingText = Utils.castView(Utils.findRequiredView(source, R.id.card_rating_text, "field 'cardRatingText'"), R.id.card_rating_text, "field 'cardRatingText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.actionbar_fav, "field 'actionBarStar' and method 'onActionBarFavoriteClick'");
        target.actionBarStar = Utils.castView(view, R.id.actionbar_fav, "field 'actionBarStar'", AutomotiveToolbarIcon.class);
        this.viewActionBarFav = view;
        view.setOnClickListener(new ActionBarFavoriteClickListener(target));
        target.starRatingContainer = Utils.castView(Utils.findRequiredView(source, R.id.card_star_rating, "field 'starRatingContainer'"), R.id.card_star_rating, "field 'starRatingContainer'", ViewGroup.class);
        target.starRatingText = Utils.castView(Utils.findRequiredView(source, R.id.card_star_rating_text, "field 'starRatingText'"), R.id.card_star_rating_text, "field 'starRatingText'", TextView.class);
        target.customYelpRatingView = Utils.castView(Utils.findRequiredView(source, R.id.custom_rating_view, "field 'customYelpRatingView'"), R.id.custom_rating_view, "field 'customYelpRatingView'", CustomYelpRatingView.class);
        target.maximizedDetails = Utils.castView(Utils.findRequiredView(source, R.id.maximized_details, "field 'maximizedDetails'"), R.id.maximized_details, "field 'maximizedDetails'", ViewGroup.class);
        target.detailsList = Utils.castView(Utils.findRequiredView(source, R.id.details_list, "field 'detailsList'"), R.id.details_list, "field 'detailsList'", RecyclerView.class);
        target.navigateToImg = Utils.castView(Utils.findRequiredView(source, R.id.details_action_navigate_to_img, "field 'navigateToImg'"), R.id.details_action_navigate_to_img, "field 'navigateToImg'", ImageView.class);
        target.navigateToTxt = Utils.castView(Utils.findRequiredView(source, R.id.details_action_navigate_to_txt, "field 'navigateToTxt'"), R.id.details_action_navigate_to_txt, "field 'navigateToTxt'", TextView.class);
        // The snack button is looked up only to attach a listener; no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.snack_navigate_to_btn, "method 'onNavigateToClick'");
        this.viewSnackNavigateTo = view;
        view.setOnClickListener(new SnackNavigateClickListener(target));
    }

    @Override
    public final void unbind() {
        AutomotiveDetailsFragment target = this.target;
        // Reading target first and nulling it before anything else makes a second unbind throw
        // IllegalStateException instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the fragment's references to the views, so a later
        // access fails instead of reaching views of a discarded layout.
        target.fabNavigateTo = null;
        target.fabDetailsInfo = null;
        target.minimizedDetails = null;
        target.toolbar = null;
        target.cardImage = null;
        target.cardIcon = null;
        target.cardTitle = null;
        target.cardDetails = null;
        target.cardDistance = null;
        target.cardRatingLayout = null;
        target.cardRatingIcon = null;
        target.cardRatingText = null;
        target.actionBarStar = null;
        target.starRatingContainer = null;
        target.starRatingText = null;
        target.customYelpRatingView = null;
        target.maximizedDetails = null;
        target.detailsList = null;
        target.navigateToImg = null;
        target.navigateToTxt = null;

        // Removing the listeners stops a click on a view that still exists from calling into the
        // fragment after unbinding; the binding's own view references are dropped too.
        this.viewFabNavigateTo.setOnClickListener(null);
        this.viewFabNavigateTo = null;
        this.viewFabDetailsInfo.setOnClickListener(null);
        this.viewFabDetailsInfo = null;
        this.viewActionBarFav.setOnClickListener(null);
        this.viewActionBarFav = null;
        this.viewSnackNavigateTo.setOnClickListener(null);
        this.viewSnackNavigateTo = null;
    }
}
