/*
 * Looks up a warning row's two TextViews by id and stores them in the holder, then clears them on
 * unbind. Each lookup names its field for the error raised if the view is missing.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class WarningRowAdapterDelegate$VH_ViewBinding implements Unbinder {
    public WarningRowAdapterDelegate.VH holder;

    public WarningRowAdapterDelegate$VH_ViewBinding(WarningRowAdapterDelegate.VH holder, View source) {
        this.holder = holder;
        holder.firstLine = Utils.castView(Utils.findRequiredView(source, R.id.first_line, "field 'firstLine'"), R.id.first_line, "field 'firstLine'", TextView.class);
        holder.secondLine = Utils.castView(Utils.findRequiredView(source, R.id.second_line, "field 'secondLine'"), R.id.second_line, "field 'secondLine'", TextView.class);
    }

    @Override
    public final void unbind() {
        // The holder reference is nulled before the fields are cleared, so unbind works once and a
        // second call throws.
        WarningRowAdapterDelegate.VH holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.firstLine = null;
        holder.secondLine = null;
    }
}
