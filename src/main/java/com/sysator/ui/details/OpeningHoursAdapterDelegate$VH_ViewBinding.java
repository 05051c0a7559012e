/*
 * Fills the row holder's root, day and hour fields from the inflated row view, and clears them
 * again on unbind.
 */
package com.sysator.ui.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class OpeningHoursAdapterDelegate$VH_ViewBinding implements Unbinder {
    public OpeningHoursAdapterDelegate.VH target;

    /**
     * Each view is looked up by id and cast to its field's type. The quoted field name is passed
     * along with the id.
     */
    public OpeningHoursAdapterDelegate$VH_ViewBinding(final OpeningHoursAdapterDelegate.VH target, final View source) {
        this.target = target;

        target.root = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'", LinearLayout.class);
        target.day = Utils.castView(Utils.findRequiredView(source, R.id.day, "field 'day'"), R.id.day, "field 'day'", TextView.class);
        target.hour = Utils.castView(Utils.findRequiredView(source, R.id.hour, "field 'hour'"), R.id.hour, "field 'hour'", TextView.class);
    }

    @Override
    public final void unbind() {
        final OpeningHoursAdapterDelegate.VH target = this.target;
        // A second unbind call throws, because target was already set to null by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.root = null;
        target.day = null;
        target.hour = null;
    }
}
