/*
 * Binds RateMyAppDialogFragment's three option containers and its image to the layout. It routes
 * clicks on the options and on the dialog root to rateApp, sendFeedback, setMaybeLater and
 * onDialogRootClick. Each clickable view is also stored in a field of this binding so unbind can
 * remove its listener. The local view is reused for each lookup. unbind clears the fragment fields
 * and the listeners, and may run only once.
 */
package com.sysator.ui.support;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class RateMyAppDialogFragment_ViewBinding implements Unbinder {
  public RateMyAppDialogFragment target;

  public View positiveView;

  public View negativeView;

  public View maybeLaterView;

  public View rootView;

  public RateMyAppDialogFragment_ViewBinding(final RateMyAppDialogFragment target, View source) {
    this.target = target;

    View view;
    // The same view serves as both the field and the click source, so oy4.b is called once and its
    // result is passed to oy4.a.
    view = Utils.findRequiredView(source, R.id.rate_app_positive, "field 'rateAppPositive' and method 'rateApp'");
    target.rateAppPositive = Utils.castView(view, R.id.rate_app_positive, "field 'rateAppPositive'", ViewGroup.class);
    positiveView = view;
    view.setOnClickListener(new RateMyAppDialogFragment_ViewBinding$RateAppClickListener(target));
    view = Utils.findRequiredView(source, R.id.rate_app_negative, "field 'rateAppNegative' and method 'sendFeedback'");
    target.rateAppNegative = Utils.castView(view, R.id.rate_app_negative, "field 'rateAppNegative'", ViewGroup.class);
    negativeView = view;
    view.setOnClickListener(new RateMyAppDialogFragment_ViewBinding$SendFeedbackClickListener(target));
    view = Utils.findRequiredView(source, R.id.rate_app_maybe_later, "field 'rateAppMaybeLater' and method 'setMaybeLater'");
    target.rateAppMaybeLater = Utils.castView(view, R.id.rate_app_maybe_later, "field 'rateAppMaybeLater'", ViewGroup.class);
    maybeLaterView = view;
    view.setOnClickListener(new RateMyAppDialogFragment_ViewBinding$MaybeLaterClickListener(target));
    // The image id comes from a different R class than the other ids.
    target.image = Utils.castView(Utils.findRequiredView(source, com.batch.android.R.id.image, "field 'image'"), com.batch.android.R.id.image, "field 'image'", ImageView.class);
    // The root is only a click target, and no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.dialog_root, "method 'onDialogRootClick'");
    rootView = view;
    view.setOnClickListener(new RateMyAppDialogFragment_ViewBinding$DialogRootClickListener(target));
  }

  @Override
  public final void unbind() {
    RateMyAppDialogFragment target = this.target;
    // A null target means unbind already ran. Throwing here avoids calling setOnClickListener on
    // view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rateAppPositive = null;
    target.rateAppNegative = null;
    target.rateAppMaybeLater = null;
    target.image = null;

    positiveView.setOnClickListener(null);
    positiveView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;
    maybeLaterView.setOnClickListener(null);
    maybeLaterView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
