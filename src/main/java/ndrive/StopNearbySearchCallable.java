/*
 * When invoked, stops the presenter's nearby data source and returns null; dataSource is read only
 * at call time, not at construction.
 */
package ndrive;

import com.sysator.ui.near_by.SuggestionsPresenter;

import java.util.concurrent.Callable;

public final class StopNearbySearchCallable implements Callable {
    public final SuggestionsPresenter controller;

    public StopNearbySearchCallable(SuggestionsPresenter controller) {
        this.controller = controller;
    }

    @Override
    public final Object call() {
        controller.dataSource.stop();
        return null;
    }
}
