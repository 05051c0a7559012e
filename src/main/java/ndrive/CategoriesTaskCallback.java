/*
 * The categories page's PipelineState step applied to its state stream (CategoriesPresenter):
 * logs each state the search enters, as the discover and quick search tasks' listeners do
 * (DiscoverTaskCallback, QuickSearchTaskListener), and passes the states on unchanged.
 */
package ndrive;

import com.sysator.ui.near_by.CategoriesPresenter;

import io.reactivex.rxjava3.core.Flowable;

import kotlin.jvm.functions.Function1;

public final class CategoriesTaskCallback implements Function1<Flowable<?>, Flowable<?>> {
    public static final Logger2 LOG = AppLog.tagFor(CategoriesPresenter.class).build();
    public final CategoriesPresenter presenter;

    public CategoriesTaskCallback(CategoriesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Flowable<?> invoke(Flowable<?> states) {
        return states.doOnNext(state -> LOG.debug("Categories task state: %s", state));
    }
}
