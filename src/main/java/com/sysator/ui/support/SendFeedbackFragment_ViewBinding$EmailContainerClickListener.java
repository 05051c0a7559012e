/*
 * Click listener for the email container whose a callback forwards to onEmailClick on the
 * SendFeedbackFragment it was built with.
 */
package com.sysator.ui.support;

import ndrive.ClickAction;

public final class SendFeedbackFragment_ViewBinding$EmailContainerClickListener extends ClickAction {
  public final SendFeedbackFragment fragment;

  public SendFeedbackFragment_ViewBinding$EmailContainerClickListener(SendFeedbackFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onEmailClick();
  }
}
