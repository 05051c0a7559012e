/*
 * Consumer whose kind picks the screen it serves. Kind 5, CategoriesPresenter: once the first
 * connectivity value arrives with the latest search state, the categories search runs again (its
 * PipelineState's actions trigger), as the discover page refreshes its search on the same signal
 * (CallbackConsumer kind 5).
 */
package ndrive;

import com.sysator.ui.near_by.CategoriesPresenter;

public final class CategoriesResultAction implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public CategoriesResultAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 5:
                ((CategoriesPresenter) target).categoriesTask.getActions().onNext(kotlin.Unit.INSTANCE);
                return;
            default:
                throw new IllegalStateException("CategoriesResultAction kind " + kind);
        }
    }
}
