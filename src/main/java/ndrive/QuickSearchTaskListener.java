/*
 * Listener of the quick search task: logs each state the task enters to the presenter's own
 * logger (built disabled).
 */
package ndrive;

import com.sysator.ui.quick_search.QuickSearchTextPresenter;

public final class QuickSearchTaskListener implements Consumer<UiState<QuickSearchTextPresenter.CachedResults>> {
    public final QuickSearchTextPresenter presenter;

    public QuickSearchTaskListener(QuickSearchTextPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UiState<QuickSearchTextPresenter.CachedResults> state) {
        presenter.scopeProvider.debug("Quick search task state: %s", state);
    }
}
