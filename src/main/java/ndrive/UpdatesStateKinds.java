/*
 * View step of the updates status presenter: KIND_UPDATE_STATE hands each purchase result of its
 * restartable stream to the view.
 */
package ndrive;

import com.sysator.ui.store.UpdatesStatePresenter;

public final class UpdatesStateKinds {
    public static final BiConsumerCallback<UpdatesStatePresenter.UpdatesView, StoreApi.PurchaseResult> KIND_UPDATE_STATE =
            (view, result) -> view.onUpdateStatusChanged(result);

    private UpdatesStateKinds() {
    }
}
