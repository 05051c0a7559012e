/*
 * Finds NCircularProgressButton's ring, both icon ImageViews and the ripple view in the source by
 * id and stores them on the target. All but actionFl are cast to their field types. unbind nulls
 * them again.
 */
package com.sysator.ui.common.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.NCircularProgress;

import butterknife.internal.Utils;

public class NCircularProgressButton_ViewBinding implements Unbinder {
  public NCircularProgressButton target;

  public NCircularProgressButton_ViewBinding(NCircularProgressButton target, View source) {
    this.target = target;

    target.circularProgress = Utils.castView(Utils.findRequiredView(source, R.id.circular_progress, "field 'circularProgress'"), R.id.circular_progress, "field 'circularProgress'", NCircularProgress.class);
    // The field downloadIconIv is bound to R.id.icon_iv.
    target.downloadIconIv = Utils.castView(Utils.findRequiredView(source, R.id.icon_iv, "field 'downloadIconIv'"), R.id.icon_iv, "field 'downloadIconIv'", ImageView.class);
    target.secondaryIconIv = Utils.castView(Utils.findRequiredView(source, R.id.secondary_icon_iv, "field 'secondaryIconIv'"), R.id.secondary_icon_iv, "field 'secondaryIconIv'", ImageView.class);
    target.actionFl = Utils.findRequiredView(source, R.id.action_fl, "field 'actionFl'");
  }

  /**
   * Only the first call succeeds; after it target is null, and a second call throws
   * IllegalStateException.
   */
  @Override
  public final void unbind() {
    NCircularProgressButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.circularProgress = null;
    target.downloadIconIv = null;
    target.secondaryIconIv = null;
    target.actionFl = null;
  }
}
