/*
 * Presenter-bound step of NavigationCardPresenter's signpost input (kind 11): the signpost info
 * of a route state's first active signpost (null without one).
 */
package ndrive;

import com.sysator.ui.navigation.presenters.NavigationCardPresenter;

public final class CardSignpostMapper implements Mapper<RouteObserverState, Observable<NavigationCardPresenter.SignpostInfo>> {
    public final Object target;
    public final int kind;

    public CardSignpostMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Observable<NavigationCardPresenter.SignpostInfo> apply(RouteObserverState state) {
        // Kind 11 is the only kind built. guess: the engine's signpost lookup (texts, exit, shields)
        // is not in the code; the info holds only the signpost's id.
        if (state.getActiveSignposts().isEmpty()) {
            return Observable.just(null);
        }
        NavigationCardPresenter.SignpostInfo info = new NavigationCardPresenter.SignpostInfo();
        info.signpostId = state.getActiveSignposts().get(0);
        return Observable.just(info);
    }
}
