/*
 * A presenter's task failures, reported as the presenter's errorAction reports a stream's error.
 * It is also the presenter's errorHandler (an ErrorHandler: the quick search hands its task's
 * errors to it through ErrorAction).
 */
package ndrive;

public final class PresenterErrorHandler extends ContextElement implements Consumer<Throwable>, ErrorHandler {
    public final BasePresenter<?> presenter;

    public PresenterErrorHandler(BasePresenter<?> presenter) {
        super(ErrorHandler.Key2.INSTANCE);
        this.presenter = presenter;
    }

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        accept(exception);
    }

    @Override
    public void accept(Throwable error) {
        presenter.errorAction().accept(error);
    }
}
