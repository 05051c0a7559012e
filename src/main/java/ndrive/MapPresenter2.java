/*
 * A map presenter that shows the heading on its heading view while it is active.
 */
package ndrive;

public abstract class MapPresenter2 {
    public interface HeadingView {
        void setHeading(int heading);
    }

    public boolean isActive;
    public HeadingView headingView;

    /** Applies a heading and its second value (CallbackDispatcher3 resets both with -1). */
    public abstract void applyHeading(float heading, int value);
}
