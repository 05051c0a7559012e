/*
 * Loads the recent places each time a view attaches, through BlockingUtils.whenAttached with
 * TaskCallable, and delivers them with SHOW_POIS. The listener gets the list together with a
 * success flag, and only the view composer wraps the stream.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;

import java.util.List;

import ndrive.BasePresenter;
import ndrive.BlockingUtils;
import ndrive.Observable;
import ndrive.NavigationState;
import ndrive.HistoryEntry;
import ndrive.PoiViewActions;
import ndrive.TaskCallable;
import ndrive.TaskRepository;

public final class QuickSearchPoiPresenter extends BasePresenter<QuickSearchPoiPresenter.PoiListener> {
    public static final int ZERO = 0;

    public TaskRepository source;
    public NavigationState interactor;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);

        Observable loadedTasks = BlockingUtils.whenAttached(viewAttaches(), new TaskCallable(this, 1));

        ((Observable) ((BasePresenter.ViewDelivery) deliverToView()).apply(loadedTasks))
                .subscribe(onView(PoiViewActions.SHOW_POIS));
    }

    public interface PoiListener {
        void onPois(List<HistoryEntry> tasks, boolean successful);
    }
}
