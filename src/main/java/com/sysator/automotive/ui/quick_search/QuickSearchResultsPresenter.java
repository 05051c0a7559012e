/*
 * Loads results each time a view attaches and delivers them to a ResultsView. onCreate runs
 * ResultsPresenterAction on every attach (getExecutor gives the attaches), passes the stream through
 * viewDelivery so values reach the view it manages, and subscribes with a ResultsConsumer that
 * hands each value to onResults.
 */
package com.sysator.automotive.ui.quick_search;

import android.os.Bundle;

import java.util.List;

import ndrive.BasePresenter;
import ndrive.BlockingUtils;
import ndrive.FavoritePlace;
import ndrive.NavigationState;
import ndrive.Observable;
import ndrive.ResultsPresenterAction;
import ndrive.RouteRepository;

public final class QuickSearchResultsPresenter extends BasePresenter<QuickSearchResultsPresenter.ResultsView> {

  public RouteRepository dataSource;
  public NavigationState scheduler;

  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The load reruns on each attach; the stream is untyped, and ResultsConsumer casts its values.
    final Observable results = BlockingUtils.runAsync(getExecutor(), new ResultsPresenterAction(this, 0));

    // push to the view
    ((Observable) ((BasePresenter.ViewDelivery) deliverToView()).apply(results))
        .S(onView(new ResultsConsumer()));
  }

  public interface ResultsView {

    void onResults(List<FavoritePlace> results);
  }
}
