/*
 * Listens to a fade animation. It makes the incoming panel visible when the animation starts, and
 * at the end hides the outgoing panel and sets the fast-forward button's visibility.
 */
package ndrive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.sysator.oimapas.R;

/**
 * Switches the visibility of the player control views around a fade animation.
 */
public final class PlayerFadeListener extends AnimatorListenerAdapter {

  public final PlayerControls controls;

  public PlayerFadeListener(PlayerControls controls) {
    super();
    this.controls = controls;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    controls.incomingPanel.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    controls.outgoingPanel.setVisibility(View.INVISIBLE);

    View ffwd = controls.findView(R.id.ffwd);
    PlaybackState state = controls.playback;
    // With no playback state, or a state that is not seekable, the fast-forward view is GONE and
    // frees its layout space. Otherwise it stays INVISIBLE, keeping its space.
    ffwd.setVisibility(state == null || !state.isSeekable() ? View.GONE : View.INVISIBLE);
  }
}
