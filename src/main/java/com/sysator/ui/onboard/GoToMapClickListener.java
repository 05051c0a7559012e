/*
 * Listener that the view binding puts on continue_btn; its a() calls the slide's onGoToMapClicked.
 */
package com.sysator.ui.onboard;

import ndrive.ir0;

public final class GoToMapClickListener extends ir0 
 {
  public final OnboardSlide5 slide;

  public GoToMapClickListener(OnboardSlide5 slide) 
   {
    this.slide = slide;
   }

   @Override
   public final void a()
    {
     this.slide.onGoToMapClicked();
    }
 }
