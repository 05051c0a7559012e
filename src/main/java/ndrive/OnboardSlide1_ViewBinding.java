/*
 * Assigns OnboardSlide1's text field from source, and clears it in unbind.
 */
package ndrive;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OnboardSlide1_ViewBinding implements Unbinder {
  public OnboardSlide1 target;

  public OnboardSlide1_ViewBinding(OnboardSlide1 target, View source) {
    this.target = target;

    // findRequiredView throws when source has no view with this id, so a layout missing it fails
    // here at binding rather than later in onOffset.
    target.text = Utils.findRequiredView(source, com.batch.android.R.id.text, "field 'text'");
  }

  @Override
  public final void unbind() {
    OnboardSlide1 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
