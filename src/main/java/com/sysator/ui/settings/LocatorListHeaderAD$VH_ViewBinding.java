/*
 * Fills a LocatorListHeaderAD.VH's root, title and subtitle fields from the row view, and clears
 * them again on unbind().
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class LocatorListHeaderAD$VH_ViewBinding implements Unbinder {
    public LocatorListHeaderAD.VH target;

    /**
     * root is kept as a plain View, while title_text and subtitle_text are cast to TextView; all
     * three ids must exist in source.
     */
    public LocatorListHeaderAD$VH_ViewBinding(LocatorListHeaderAD.VH target, View source) {
        this.target = target;
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
        target.subtitle = Utils.castView(Utils.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        LocatorListHeaderAD.VH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.root = null;
        target.title = null;
        target.subtitle = null;
    }
}
