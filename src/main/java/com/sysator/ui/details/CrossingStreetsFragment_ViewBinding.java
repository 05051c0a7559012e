/*
 * Binds the crossing-streets screen's RecyclerView, toolbar and street-name text from the inflated
 * layout, each looked up under its id in source and cast to the field's type. unbind runs once: it
 * clears target first, so a repeated call throws, then nulls the three view fields so the fragment
 * no longer holds them.
 */
package com.sysator.ui.details;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class CrossingStreetsFragment_ViewBinding implements Unbinder {
    public CrossingStreetsFragment target;

    public CrossingStreetsFragment_ViewBinding(CrossingStreetsFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.crossing_streets_recycler_view, "field 'recyclerView'"), R.id.crossing_streets_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.streetName = Utils.castView(Utils.findRequiredView(source, R.id.street_name_text, "field 'streetName'"), R.id.street_name_text, "field 'streetName'", TextView.class);
    }

    @Override
    public final void unbind() {
        CrossingStreetsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields this binding set are cleared; the fragment's other state is left as is.
        target.recyclerView = null;
        target.toolbar = null;
        target.streetName = null;
    }
}
