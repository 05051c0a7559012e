/*
 * Wraps a PresenterFactory so that createPrimaryTask delegates to its create method and returns
 * what it builds.
 */
package ndrive;

public final class FactoryPresenterFactory<P extends NPresenter> extends SettingsSerializer {
    public final PresenterFactory<P> factory;

    public FactoryPresenterFactory(PresenterFactory<P> factory) {
        this.factory = factory;
    }

    @Override
    public final P createPrimaryTask() {
        return factory.create();
    }
}
