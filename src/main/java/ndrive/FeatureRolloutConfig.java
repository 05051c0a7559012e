/*
 * Tells whether feature rollouts are enabled; onRefresh is called when the flags are refreshed.
 */
package ndrive;

public interface FeatureRolloutConfig {
    boolean isEnabled();

    void onRefresh();
}
