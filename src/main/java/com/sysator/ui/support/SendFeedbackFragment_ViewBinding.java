/*
 * Binds SendFeedbackFragment's address, body and toolbar fields to the layout and routes clicks on
 * the email container to onEmailClick. The container view is kept in this binding only so unbind
 * can remove its listener. unbind clears the fields and the listener, and may run only once.
 */
package com.sysator.ui.support;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NEditText;

import butterknife.internal.Utils;

public class SendFeedbackFragment_ViewBinding implements Unbinder {
  public SendFeedbackFragment target;

  public View emailContainerView;

  public SendFeedbackFragment_ViewBinding(final SendFeedbackFragment target, View source) {
    this.target = target;

    View view;
    target.emailAddress = Utils.castView(Utils.findRequiredView(source, R.id.email_address, "field 'emailAddress'"), R.id.email_address, "field 'emailAddress'", NEditText.class);
    target.emailBody = Utils.castView(Utils.findRequiredView(source, R.id.email_body, "field 'emailBody'"), R.id.email_body, "field 'emailBody'", NEditText.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The container is only a click target, and the fragment stores no field for it.
    view = Utils.findRequiredView(source, R.id.email_container, "method 'onEmailClick'");
    emailContainerView = view;
    view.setOnClickListener(new SendFeedbackFragment_ViewBinding$EmailContainerClickListener(target));
  }

  @Override
  public final void unbind() {
    SendFeedbackFragment target = this.target;
    // A repeated unbind fails here rather than calling setOnClickListener on the already-nulled
    // container field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailAddress = null;
    target.emailBody = null;
    target.toolbar = null;

    emailContainerView.setOnClickListener(null);
    emailContainerView = null;
  }
}
