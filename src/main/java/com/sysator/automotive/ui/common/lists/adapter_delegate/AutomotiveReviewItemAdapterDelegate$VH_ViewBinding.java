/*
 * Fills and clears the three view fields of AutomotiveReviewItemAdapterDelegate.VH. The photo is
 * cast to CircleImageView, and the name and text are cast to TextView, each found by its id in the
 * row. unbind clears the target before the fields, and a second call throws IllegalStateException.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class AutomotiveReviewItemAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveReviewItemAdapterDelegate.VH target;

  public AutomotiveReviewItemAdapterDelegate$VH_ViewBinding(AutomotiveReviewItemAdapterDelegate.VH target, View source) {
    this.target = target;

    // The layout's user_photo view must be a CircleImageView, because that is the class passed to
    // castView.
    target.userPhoto = Utils.castView(Utils.findRequiredView(source, R.id.user_photo, "field 'userPhoto'"), R.id.user_photo, "field 'userPhoto'", CircleImageView.class);
    target.userName = Utils.castView(Utils.findRequiredView(source, R.id.user_name, "field 'userName'"), R.id.user_name, "field 'userName'", TextView.class);
    target.review = Utils.castView(Utils.findRequiredView(source, R.id.review_text, "field 'review'"), R.id.review_text, "field 'review'", TextView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveReviewItemAdapterDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding counts as cleared, and the fields below are released.
    this.target = null;

    target.userPhoto = null;
    target.userName = null;
    target.review = null;
  }
}
