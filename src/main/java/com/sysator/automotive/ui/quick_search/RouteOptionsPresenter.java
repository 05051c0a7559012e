/*
 * Computes the current route options on the presenter's executor and pushes them to a
 * RouteOptionsView. It follows the same steps as QuickSearchResultsPresenter: runAsync with
 * RouteOptionsPresenterAction, then viewDelivery, then a subscription whose view action is built
 * from FunctionDispatcher2.ZERO_MAPPER rather than a dedicated consumer.
 */
package com.sysator.automotive.ui.quick_search;

import android.os.Bundle;

import java.util.List;

import ndrive.BasePresenter;
import ndrive.BlockingUtils;
import ndrive.FunctionDispatcher2;
import ndrive.NavigationState;
import ndrive.Observable;
import ndrive.HistoryEntry;
import ndrive.RouteOptionsPresenterAction;
import ndrive.TaskRepository;

public final class RouteOptionsPresenter extends BasePresenter<RouteOptionsPresenter.RouteOptionsView> {

  public static final int DEFAULT_VALUE = 0;
  public TaskRepository routeRepository;
  public NavigationState scheduler;

  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final Observable currentRouteOptions = BlockingUtils.runAsync(getExecutor(), new RouteOptionsPresenterAction(this, 0));

    // push to the view
    ((Observable) ((BasePresenter.ViewDelivery) deliverToView()).apply(currentRouteOptions))
        .S(onView(FunctionDispatcher2.ZERO_MAPPER));
  }

  public interface RouteOptionsView {

    /**
     * Receives the candidate routes together with a flag telling whether they were recalculated.
     */
    void onRoutesReady(List<HistoryEntry> routes, boolean recalculated);
  }
}
