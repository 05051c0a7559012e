/*
 * Reacts when attachView re-pulls the latest cached text-search result after a connectivity,
 * location or online-mode change. An error or empty result restarts the cached task. A result
 * whose request could not search online is checked against a fresh request for the same text.
 */
package com.sysator.ui.quick_search;

import java.util.Objects;

import ndrive.Consumer;
import ndrive.ResultCallback;
import ndrive.UiState;

public final class SearchResultHandler implements ResultCallback, Consumer<Object> {
	public final QuickSearchTextPresenter presenter;

	public SearchResultHandler(QuickSearchTextPresenter presenter) {
		this.presenter = presenter;
	}

	/** onResult, as the stream's consumer. */
	@Override
	public final void accept(Object o) {
		onResult(o);
	}

	@Override
	public final void onResult(Object o) {
		UiState result = (UiState) o;

		Objects.requireNonNull(presenter.scopeProvider);

        // With no usable result, the whole query is run again.
        if (result instanceof UiState.Error || result.getContent() == null) {
			Objects.requireNonNull(presenter.scopeProvider);
			presenter.resultsCache.restart();
			return;
		}

		QuickSearchTextPresenter.SearchRequest request =
				((QuickSearchTextPresenter.CachedResults) result.getContent()).request;

		if (!isOnlineSearchable(request)) {
			QuickSearchTextPresenter.SearchRequest newRequest = presenter.createRequest(request.text);

			// If conditions now allow online search, the cached task restarts. Otherwise the fresh
			// request goes to requestSubject to be paired with the cached results. A request that
			// was already searchable needs nothing.
			if (isOnlineSearchable(newRequest)) {
				Objects.requireNonNull(presenter.scopeProvider);
				presenter.resultsCache.restart();
			} else {
				Objects.requireNonNull(presenter.scopeProvider);
				presenter.requestSubject.onNext(newRequest);
			}
		} else {
			Objects.requireNonNull(presenter.scopeProvider);
		}
	}

	public final boolean isOnlineSearchable(QuickSearchTextPresenter.SearchRequest request) {
		// All four must hold: the resource flag is on, the request was made online, local search
		// was enabled, and it had a search context.
		return presenter.isOnlinePlacesEnabled() && request.online && request.local && request.location != null;
	}
}
