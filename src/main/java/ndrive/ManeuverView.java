/*
 * The navigation card's maneuver call (NavigationCardPresenter.View), named on its own so the
 * delivery constant zk.m reaches it without the presenter's type.
 */
package ndrive;

public interface ManeuverView {
    void showManeuver(Maneuver image);
}
