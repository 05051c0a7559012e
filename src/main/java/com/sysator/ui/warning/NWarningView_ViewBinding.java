/*
 * Connects an NWarningView to its child views by id and stores twelve references in its fields.
 * unbind clears all of them and can run only once. Four fields are stored as plain View with no
 * cast: the warning container, the auto-dismiss container and the two feedback buttons. The rest
 * are cast to ImageView, TextView, SeekBar or CircularProgressIndicator, so a layout that changes
 * any of those types fails at bind time rather than later. Every lookup is required, so a missing
 * id throws during construction, and fields assigned before that point stay set on the target.
 * Changing the fields means keeping the constructor and unbind in step.
 */
package com.sysator.ui.warning;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.sysator.oimapas.R;

public class NWarningView_ViewBinding implements Unbinder {
  public NWarningView target;

  public NWarningView_ViewBinding(NWarningView target, View source) {
    this.target = target;

    // This is stored as a plain View with no cast, so any view type with this id is accepted.
    target.warningContainer = Utils.findRequiredView(source, R.id.warning_layout, "field 'warningContainer'");
    target.warningIcon = Utils.castView(Utils.findRequiredView(source, R.id.warning_icon, "field 'warningIcon'"), R.id.warning_icon, "field 'warningIcon'", ImageView.class);
    target.warningTitle = Utils.castView(Utils.findRequiredView(source, R.id.warning_title, "field 'warningTitle'"), R.id.warning_title, "field 'warningTitle'", TextView.class);
    target.warningDistance = Utils.castView(Utils.findRequiredView(source, R.id.warning_distance, "field 'warningDistance'"), R.id.warning_distance, "field 'warningDistance'", TextView.class);
    target.autoDismissContainer = Utils.findRequiredView(source, R.id.auto_dismiss_container, "field 'autoDismissContainer'");
    // The cast fails unless the view is a Material CircularProgressIndicator.
    target.autoDismissIndicator = Utils.castView(Utils.findRequiredView(source, R.id.indicator_auto_dismiss, "field 'autoDismissIndicator'"), R.id.indicator_auto_dismiss, "field 'autoDismissIndicator'", CircularProgressIndicator.class);
    target.autoDismissIcon = Utils.castView(Utils.findRequiredView(source, R.id.dismiss_icon, "field 'autoDismissIcon'"), R.id.dismiss_icon, "field 'autoDismissIcon'", ImageView.class);
    // Only the feedback images are cast; the buttons themselves stay as plain View.
    target.positiveFeedbackBtn = Utils.findRequiredView(source, R.id.positive_feedback, "field 'positiveFeedbackBtn'");
    target.positiveFeedbackImg = Utils.castView(Utils.findRequiredView(source, R.id.positive_feedback_img, "field 'positiveFeedbackImg'"), R.id.positive_feedback_img, "field 'positiveFeedbackImg'", ImageView.class);
    target.negativeFeedbackBtn = Utils.findRequiredView(source, R.id.negative_feedback, "field 'negativeFeedbackBtn'");
    target.negativeFeedbackImg = Utils.castView(Utils.findRequiredView(source, R.id.negative_feedback_img, "field 'negativeFeedbackImg'"), R.id.negative_feedback_img, "field 'negativeFeedbackImg'", ImageView.class);
    // The progress view is bound as a SeekBar, so a layout that uses another type throws here.
    target.warningProgress = Utils.castView(Utils.findRequiredView(source, R.id.warning_progress, "field 'warningProgress'"), R.id.warning_progress, "field 'warningProgress'", SeekBar.class);
  }

  @Override
  public final void unbind() {
    NWarningView target = this.target;
    // A second unbind is rejected because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the target's hold on the view tree. A field added to the
    // constructor but not added here would keep its view referenced.
    target.warningContainer = null;
    target.warningIcon = null;
    target.warningTitle = null;
    target.warningDistance = null;
    target.autoDismissContainer = null;
    target.autoDismissIndicator = null;
    target.autoDismissIcon = null;
    target.positiveFeedbackBtn = null;
    target.positiveFeedbackImg = null;
    target.negativeFeedbackBtn = null;
    target.negativeFeedbackImg = null;
    target.warningProgress = null;
  }
}
