package ndrive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ShowViewsAnimatorListener extends AnimatorListenerAdapter {
   public final PanelHost host;

   public ShowViewsAnimatorListener(PanelHost host) {
      super();
      this.host = host;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      this.host.primaryPanel.setVisibility(View.VISIBLE);
      this.host.secondaryPanel.setVisibility(View.VISIBLE);
   }
}
