/*
 * Stream factory AutomotiveMainPresenter switches on while it is ready (kind 0): whether navigation
 * or guidance runs, on each change (the camera controller's navigation states).
 */
package ndrive;

import com.sysator.automotive.ui.main.AutomotiveMainPresenter;

public final class NavigationStateSource implements Callable2<Observable<Boolean>> {
    public final Object target;
    public final int kind;

    public NavigationStateSource(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Observable<Boolean> call() {
        // Kind 0 is the only kind built.
        return Observables.from(((AutomotiveMainPresenter) target).cameraController.navigationStates());
    }
}
