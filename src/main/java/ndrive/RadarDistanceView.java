/*
 * The radar widget's distance text call (SettingsPresenter.SettingsView), named on its own so the
 * delivery constant RunningStateCombiner.SHOW_RADAR_DISTANCE reaches it without the presenter's type.
 */
package ndrive;

public interface RadarDistanceView {
    void showDistance(String distanceText);
}
