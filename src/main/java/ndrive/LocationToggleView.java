/*
 * A view that follows the location toggle: start begins following; listener and subscription
 * are the references it holds while following, cleared when the toggle is off.
 */
package ndrive;

public abstract class LocationToggleView {
    public Object listener;
    public Disposable subscription;

    public abstract void start();
}
