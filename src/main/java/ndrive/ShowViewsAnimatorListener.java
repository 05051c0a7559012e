package ndrive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ShowViewsAnimatorListener extends AnimatorListenerAdapter {
   public final PanelHost host;

   public ShowViewsAnimatorListener(PanelHost host) {
      super();
      this.host = host;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      this.host.primaryPanel.setVisibility(0);
      this.host.secondaryPanel.setVisibility(0);
   }
}
