/*
 * Connects OpeningHoursFragment to its inflated layout. The constructor fills the five view fields
 * and routes close-button clicks to onClosePressed through CloseClickListener, and unbind reverses
 * all of it. The binding keeps both the target and the close button so that unbind can clear them,
 * and a second unbind call fails.
 */
package com.sysator.ui.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class OpeningHoursFragment_ViewBinding implements Unbinder {
    public OpeningHoursFragment target;
    /**
     * Kept only so unbind can remove the click listener from it.
     */
    public View closeButton;


    public OpeningHoursFragment_ViewBinding(final OpeningHoursFragment target, final View source) {
        this.target = target;

        // Each lookup is by id, followed by a cast to the field's type. The quoted field name goes
        // along with each call.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.openHoursProviderIconSmall = Utils.castView(Utils.findRequiredView(source, R.id.open_hours_provider_icon_small, "field 'openHoursProviderIconSmall'"), R.id.open_hours_provider_icon_small, "field 'openHoursProviderIconSmall'", ImageView.class);
        target.openHoursProviderIconLarge = Utils.castView(Utils.findRequiredView(source, R.id.open_hours_provider_icon_large, "field 'openHoursProviderIconLarge'"), R.id.open_hours_provider_icon_large, "field 'openHoursProviderIconLarge'", ImageView.class);
        target.openHoursLayout = Utils.castView(Utils.findRequiredView(source, R.id.open_hours_layout, "field 'openHoursLayout'"), R.id.open_hours_layout, "field 'openHoursLayout'", ViewGroup.class);
        target.contentLayout = Utils.castView(Utils.findRequiredView(source, R.id.content_layout, "field 'contentLayout'"), R.id.content_layout, "field 'contentLayout'", ViewGroup.class);

        // The description names the method the click is bound to rather than a field, since no
        // field holds this view.
        closeButton = Utils.findRequiredView(source, R.id.close_button, "method 'onClosePressed'");
        closeButton.setOnClickListener(new CloseClickListener(target));
    }

    @Override
    public final void unbind() {
        final OpeningHoursFragment target = this.target;
        // A second unbind call throws, since target was set to null on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.openHoursProviderIconSmall = null;
        target.openHoursProviderIconLarge = null;
        target.openHoursLayout = null;
        target.contentLayout = null;

        // Removing the listener drops the button's reference to CloseClickListener and, through
        // it, to the fragment.
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
