/*
 * Listener of the discover search task (DiscoverPresenter): logs each state the task enters, as
 * the quick search task's listener does (QuickSearchTaskListener); the view gets the states
 * through their own stream.
 */
package ndrive;

import com.sysator.ui.near_by.DiscoverPresenter;

public final class DiscoverTaskCallback implements Consumer<UiState<?>> {
    public static final Logger2 LOG = AppLog.tagFor(DiscoverPresenter.class).build();
    public final DiscoverPresenter presenter;

    public DiscoverTaskCallback(DiscoverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UiState<?> state) {
        LOG.debug("Discover task state: %s", state);
    }
}
