/*
 * View step by kind: 16 shows the help centre's article search state paired with the
 * "searching" flag: the search spinner while it runs; its status shows with true (the search's
 * empty state). It acts only while searching; otherwise it just hides its spinner. A failed search
 * shows no results while the device is online and no network when it is offline, as the first
 * commit's help-centre search step (DispatchingCallback's default kind) chooses.
 */
package ndrive;

import androidx.core.util.Pair;

import com.sysator.ui.support.HelpCenterPresenter;

import java.util.Collection;

public final class ArticlesStateConsumer implements BiConsumerCallback<HelpCenterPresenter.HelpCenterView, Pair<Boolean, UiState<?>>> {
    public final Object target;
    public final int kind;

    public ArticlesStateConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(HelpCenterPresenter.HelpCenterView view, Pair<Boolean, UiState<?>> pair) {
        if (kind != 16) {
            throw new UnsupportedOperationException("ArticlesStateConsumer kind " + kind);
        }
        UiState<?> state = pair.second;
        if (Boolean.TRUE.equals(pair.first) != true) {
            view.setRefreshing(false);
            return;
        }
        view.setRefreshing(state instanceof UiState.Loading);
        if (state instanceof UiState.Error) {
            view.showStatus(((HelpCenterPresenter) target).service.isOnline() ? HelpCenterPresenter.ArticlesStatus.NO_RESULTS : HelpCenterPresenter.ArticlesStatus.NO_NET, true);
        } else if (state instanceof UiState.Content) {
            Object content = state.getContent();
            boolean empty = content == null || content instanceof Collection && ((Collection<?>) content).isEmpty();
            view.showStatus(empty ? HelpCenterPresenter.ArticlesStatus.NO_RESULTS : HelpCenterPresenter.ArticlesStatus.OK, true);
        }
    }
}
