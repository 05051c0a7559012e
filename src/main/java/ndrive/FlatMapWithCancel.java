/*
 * Trigger of SuggestionsPresenter's category search (MultiKindDispatcher's combine, which no caller
 * builds). What it emitted is not in the code: subscribing fails until it is known.
 */
package ndrive;

import com.sysator.ui.near_by.SuggestionsPresenter;

public final class FlatMapWithCancel implements Observable.OnSubscribe<Object> {
    public final SuggestionsPresenter presenter;

    public FlatMapWithCancel(SuggestionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object subscriber) {
        throw new UnsupportedOperationException("SuggestionsPresenter's search trigger is not known");
    }
}
