/*
 * Exposes one boolean rollout flag, defaulting to true and read through a content-URI flag store;
 * refreshing does nothing.
 */
package ndrive;

public final class FeatureRolloutFlags implements FeatureRolloutConfig {
    public static final Flag ROLLOUT_FLAG = (Flag) new FlagFactory(FlagUris.getContentUri(), false, true).createFlag("measurement.client.firebase_feature_rollout.v1.enable", true);

    @Override
    public final boolean isEnabled() {
        // Unboxes the flag's stored Boolean.
        return (Boolean) ROLLOUT_FLAG.get();
    }

    @Override
    public final void onRefresh() {
    }
}
