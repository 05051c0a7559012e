/*
 * Wraps a PresenterFactory so that createPrimaryTask delegates to its create method and returns
 * what it builds.
 */
package ndrive;

public final class FactoryPresenterFactory<P extends BasePresenter> extends SettingsSerializer {
    public final SettingsSerializer factory;

    public FactoryPresenterFactory(SettingsSerializer factory) {
        this.factory = factory;
    }

    @Override
    public final P createPrimaryTask() {
        return (P) factory.createPrimaryTask();
    }
}
