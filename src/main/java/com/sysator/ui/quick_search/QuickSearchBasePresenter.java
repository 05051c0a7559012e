/*
 * Shared base for quick-search list presenters. It keeps the category set passed in and a
 * refreshSubject that subclasses switch into their loading pipeline, so calling refresh() reloads
 * their results. Results reach views as UiState-wrapped lists of SelectableEntry (an item with
 * its selected and locked flags, as the edit list shows it).
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;

import java.util.List;
import java.util.Set;

import ndrive.BasePresenter;
import ndrive.SelectableEntry;
import ndrive.SearchItem;
import ndrive.UiState;
import ndrive.BehaviorRelay;

public abstract class QuickSearchBasePresenter<T extends SearchItem> extends
		BasePresenter<QuickSearchBasePresenter.ResultListener<T>> {
	/**
	 * Carries no data: the null emitted by refresh() is only a trigger for subclasses to reload.
	 */
	public final BehaviorRelay<Void> refreshSubject = BehaviorRelay.create(null, true);

	public Set<String> categories;

	public QuickSearchBasePresenter(Set<String> categories) {
		this.categories = categories;
	}

	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
	}

	public final void refresh() {
		refreshSubject.onNext(null);
	}

	public interface ResultListener<T extends SearchItem> {
		void onResultsLoaded(UiState<List<SelectableEntry<T>>> response);
	}
}
