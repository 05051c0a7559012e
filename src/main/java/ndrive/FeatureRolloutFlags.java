/*
 * Exposes one boolean rollout flag, defaulting to true and read through a content-URI flag store;
 * refreshing does nothing.
 */
package ndrive;

public final class FeatureRolloutFlags implements FeatureRolloutConfig {
    public static final Flag ROLLOUT_FLAG = (Flag) new FlagBuilder(FlagUris.getContentUri(), false, true).createBoolean("measurement.client.firebase_feature_rollout.v1.enable", true);

    @Override
    public final boolean isEnabled() {
        // Unboxes the flag's stored Boolean.
        return (Boolean) ROLLOUT_FLAG.get();
    }

    @Override
    public final void onRefresh() {
    }
}
