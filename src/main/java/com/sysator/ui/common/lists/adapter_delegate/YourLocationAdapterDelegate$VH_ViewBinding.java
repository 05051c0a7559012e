/*
 * Fills the four view fields of a location row holder from the inflated maneuver_row layout and
 * clears them on unbind. Each view is found by id, must exist, and is cast to the field's type.
 * The string names the field for the error raised when either step fails.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class YourLocationAdapterDelegate$VH_ViewBinding implements Unbinder {
    public YourLocationAdapterDelegate.VH holder;

    /**
     * The holder is kept so unbind can later reach the same fields.
     */
    public YourLocationAdapterDelegate$VH_ViewBinding(YourLocationAdapterDelegate.VH holder, View source) {
        this.holder = holder;
        holder.layout = Utils.castView(Utils.findRequiredView(source, R.id.maneuver_row_btn, "field 'layout'"), R.id.maneuver_row_btn, "field 'layout'", ViewGroup.class);
        holder.maneuverIcon = Utils.castView(Utils.findRequiredView(source, R.id.maneuver_icon, "field 'maneuverIcon'"), R.id.maneuver_icon, "field 'maneuverIcon'", ImageView.class);
        holder.firstTextLine = Utils.castView(Utils.findRequiredView(source, R.id.maneuver_first_line, "field 'firstTextLine'"), R.id.maneuver_first_line, "field 'firstTextLine'", TextView.class);
        holder.secondTextLine = Utils.castView(Utils.findRequiredView(source, R.id.maneuver_second_line, "field 'secondTextLine'"), R.id.maneuver_second_line, "field 'secondTextLine'", TextView.class);
    }

    @Override
    public final void unbind() {
        YourLocationAdapterDelegate.VH holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this.holder first makes unbind work only once: a second call finds null and
        // throws IllegalStateException.
        this.holder = null;
        holder.layout = null;
        holder.maneuverIcon = null;
        holder.firstTextLine = null;
        holder.secondTextLine = null;
    }
}
