/*
 * View step by kind: 13 shows the help centre's structure state paired with the "searching" flag:
 * the main spinner while it loads; its status shows with false (the structure's empty state). It
 * acts only while not searching; otherwise it just hides its spinner. A failed load shows the
 * empty structure while the device is online and no network when it is offline, as the first
 * commit's help-centre search step (DispatchingCallback's default kind) chooses.
 */
package ndrive;

import androidx.core.util.Pair;

import com.sysator.ui.support.HelpCenterPresenter;

import java.util.Collection;

public final class StructureStateConsumer implements BiConsumerCallback<HelpCenterPresenter.HelpCenterView, Pair<Boolean, UiState<?>>> {
    public final Object target;
    public final int kind;

    public StructureStateConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(HelpCenterPresenter.HelpCenterView view, Pair<Boolean, UiState<?>> pair) {
        if (kind != 13) {
            throw new UnsupportedOperationException("StructureStateConsumer kind " + kind);
        }
        UiState<?> state = pair.second;
        if (Boolean.TRUE.equals(pair.first) != false) {
            view.setLoading(false);
            return;
        }
        view.setLoading(state instanceof UiState.Loading);
        if (state instanceof UiState.Error) {
            view.showStatus(((HelpCenterPresenter) target).service.isOnline() ? HelpCenterPresenter.ArticlesStatus.NO_RESULTS : HelpCenterPresenter.ArticlesStatus.NO_NET, false);
        } else if (state instanceof UiState.Content) {
            Object content = state.getContent();
            boolean empty = content == null || content instanceof Collection && ((Collection<?>) content).isEmpty();
            view.showStatus(empty ? HelpCenterPresenter.ArticlesStatus.NO_RESULTS : HelpCenterPresenter.ArticlesStatus.OK, false);
        }
    }
}
