/*
 * Adapts a Callable2 into a presenter factory: each createPrimaryTask call invokes the provider
 * and returns its result.
 */
package ndrive;

public final class FunctionPresenterFactory<P extends BasePresenter> extends SettingsSerializer {
    public final Callable2<P> provider;

    public FunctionPresenterFactory(Callable2<P> provider) {
        this.provider = provider;
    }

    @Override
    public final P createPrimaryTask() {
        return provider.call();
    }
}
