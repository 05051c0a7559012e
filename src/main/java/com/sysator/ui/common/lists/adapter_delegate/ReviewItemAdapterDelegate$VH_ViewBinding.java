/*
 * Fills the six view fields of a ReviewItemAdapterDelegate.VH by looking up each id in the source
 * view and casting the result to the field's type, and clears them all again on unbind. The
 * constructor stores the holder first so that unbind can reach it. unbind can succeed only once,
 * because it nulls the stored target before it releases the views.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class ReviewItemAdapterDelegate$VH_ViewBinding implements Unbinder {
    public ReviewItemAdapterDelegate.VH target;

    public ReviewItemAdapterDelegate$VH_ViewBinding(ReviewItemAdapterDelegate.VH target, View source) {
        this.target = target;
        // All ids here come from the app's own R class; each lookup passes the id and the field's
        // name. The container is cast to ViewGroup, so any layout subclass fits.
        target.layout = Utils.castView(Utils.findRequiredView(source, R.id.review_layout, "field 'layout'"), R.id.review_layout, "field 'layout'", ViewGroup.class);
        target.userPhoto = Utils.castView(Utils.findRequiredView(source, R.id.user_photo, "field 'userPhoto'"), R.id.user_photo, "field 'userPhoto'", CircleImageView.class);
        target.userName = Utils.castView(Utils.findRequiredView(source, R.id.user_name, "field 'userName'"), R.id.user_name, "field 'userName'", TextView.class);
        target.date = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
        target.review = Utils.castView(Utils.findRequiredView(source, R.id.review_text, "field 'review'"), R.id.review_text, "field 'review'", TextView.class);
        target.ratingImage = Utils.castView(Utils.findRequiredView(source, R.id.rating_image, "field 'ratingImage'"), R.id.rating_image, "field 'ratingImage'", ImageView.class);
    }

    @Override
    public final void unbind() {
        ReviewItemAdapterDelegate.VH target = this.target;
        // A second call finds target already null and throws instead of clearing fields on
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.layout = null;
        target.userPhoto = null;
        target.userName = null;
        target.date = null;
        target.review = null;
        target.ratingImage = null;
    }
}
