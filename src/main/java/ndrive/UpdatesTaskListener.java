/*
 * Listener of the store updates task (UpdatesPresenter's "GetUpdates"): logs each state the task
 * enters, as the discover and quick search tasks' listeners do (DiscoverTaskCallback,
 * QuickSearchTaskListener); the view gets the states through the task's results.
 */
package ndrive;

import com.sysator.ui.store.UpdatesPresenter;

public final class UpdatesTaskListener implements Consumer<UiState<?>> {
    public static final Logger2 LOG = AppLog.tagFor(UpdatesPresenter.class).build();
    public final UpdatesPresenter presenter;

    public UpdatesTaskListener(UpdatesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UiState<?> state) {
        LOG.debug("Updates task state: %s", state);
    }
}
