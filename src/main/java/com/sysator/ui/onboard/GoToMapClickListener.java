/*
 * Listener that the view binding puts on continue_btn; its a() calls the slide's onGoToMapClicked.
 */
package com.sysator.ui.onboard;

import ndrive.ClickAction;

public final class GoToMapClickListener extends ClickAction 
 {
  public final OnboardSlide5 slide;

  public GoToMapClickListener(OnboardSlide5 slide) 
   {
    this.slide = slide;
   }

   @Override
   public final void doClick()
    {
     this.slide.onGoToMapClicked();
    }
 }
