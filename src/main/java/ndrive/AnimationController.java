/*
 * Runs an animation and is told when it ends (AnimationEndListener calls onAnimationDone, then
 * the endCallback's notifyEnd).
 */
package ndrive;

public abstract class AnimationController {
    public EndCallback endCallback;

    public abstract void onAnimationDone();

    public interface EndCallback {
        void notifyEnd();
    }
}
