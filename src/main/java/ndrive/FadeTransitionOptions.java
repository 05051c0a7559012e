/*
 * Transition for the dialog header image: the loaded drawable cross-fades in over the placeholder
 * (Glide's default cross-fade duration). NDialogFragment.setImageRes builds one per load.
 */
package ndrive;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class FadeTransitionOptions extends TransitionOptions<FadeTransitionOptions, Drawable> {
    public FadeTransitionOptions() {
        transition(new DrawableCrossFadeFactory.Builder().build());
    }
}
