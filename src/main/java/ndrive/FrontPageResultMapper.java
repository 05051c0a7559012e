/*
 * The store front page's results (FrontPagePresenter, kind 11, the only kind built): once a page
 * is shown, the next change of the offers with an update (the page's updates row) is signalled, so
 * the page is loaded again; other states signal nothing.
 */
package ndrive;

import com.sysator.ui.store.FrontPagePresenter;

public final class FrontPageResultMapper implements Mapper<Object, Observable<?>> {
    public final FrontPagePresenter presenter;
    public final int kind;

    public FrontPageResultMapper(FrontPagePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Observable<?> apply(Object state) {
        if (!(state instanceof UiState.Content)) {
            return Observable.empty();
        }
        // take(1), not first(): a state stream that ends without a further change signals nothing (first() fails then).
        return Observables.from(presenter.state.observe()).skip(1).take(1);
    }
}
