/*
 * Types the fragments' animations are driven through: an AnimatedTarget takes each frame's value.
 */
package ndrive;

public final class FragmentAnimations {
    private FragmentAnimations() {
    }

    /** Receives the animated value of each frame (AnimationUpdateListener relays it). */
    public interface AnimatedTarget {
        void onAnimatedValue(float value);
    }
}
