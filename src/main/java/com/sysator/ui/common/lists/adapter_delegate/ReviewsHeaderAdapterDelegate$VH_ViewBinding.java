/*
 * Binds a ReviewsHeaderAdapterDelegate.VH's icon, title, secondary text and header container from
 * the source view, casting each to its field type, and clears them on a single unbind call.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;

import butterknife.internal.Utils;

public class ReviewsHeaderAdapterDelegate$VH_ViewBinding implements Unbinder {
    public ReviewsHeaderAdapterDelegate.VH target;

    public ReviewsHeaderAdapterDelegate$VH_ViewBinding(ReviewsHeaderAdapterDelegate.VH target, View source) {
        this.target = target;
        // The icon id is read from the imported com.batch.android.R; the other three ids name
        // com.sysator.oimapas.R in full.
        target.icon = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
        target.title = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.title_text, "field 'title'"), com.sysator.oimapas.R.id.title_text, "field 'title'", TextView.class);
        target.other = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.other_text, "field 'other'"), com.sysator.oimapas.R.id.other_text, "field 'other'", TextView.class);
        target.header = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.row_header, "field 'header'"), com.sysator.oimapas.R.id.row_header, "field 'header'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        ReviewsHeaderAdapterDelegate.VH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the views makes any later unbind throw instead of running again.
        this.target = null;
        target.icon = null;
        target.title = null;
        target.other = null;
        target.header = null;
    }
}
