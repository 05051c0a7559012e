/*
 * Listener that the view binding puts on retry_btn; its a() calls the slide's onRetryClicked.
 */
package com.sysator.ui.onboard;

import ndrive.ClickAction;

public final class RetryClickListener extends ClickAction 
 {
  public final OnboardSlide5 slide;

  public RetryClickListener(OnboardSlide5 slide) 
   {
    this.slide = slide;
   }

   @Override
   public final void doClick()
    {
     this.slide.onRetryClicked();
    }
 }
