/*
 * Hands a delivered value to a view as its result list: the view is cast to ResultsView and the
 * value to a List of FavoritePlace, so other types throw ClassCastException.
 */
package com.sysator.automotive.ui.quick_search;

import java.util.List;

import ndrive.BiConsumerCallback;
import ndrive.FavoritePlace;

@SuppressWarnings("unchecked")
public final class ResultsConsumer implements BiConsumerCallback {

  @Override public void accept(Object view, Object value) {
    ((QuickSearchResultsPresenter.ResultsView) view).onResults((List<FavoritePlace>) value);
  }
}
