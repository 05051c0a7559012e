/*
 * Each get wraps a fresh FeatureModel over the held FeatureHolder in an already-completed future.
 */
package ndrive;

public final class ModelSupplier implements AsyncProvider<FeatureModel> {
    public final FeatureHolder provider;

    public ModelSupplier(FeatureHolder provider) {
        this.provider = provider;
    }

    @Override
    public final ExecutableFuture<FeatureModel> get() {
        return ResultFactory.immediate(new FeatureModel(provider));
    }
}
