/*
 * Presenter-bound steps, one per kind. Kind 11, the navigation SettingsPresenter: the distance to
 * the speed camera as text through the presenter's formatter (none without a distance). Kind 14,
 * RouteSimulationPresenter: the demo-running test (passes while the demo runs).
 */
package ndrive;

import com.sysator.ui.navigation.presenters.SettingsPresenter;

public final class PresenterSteps implements Mapper<Object, Object>, Predicate2<Object> {
    public final Object target;
    public final int kind;

    public PresenterSteps(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 11:
                return value == null ? null : ((SettingsPresenter) target).schedulers.formatDistance((Number) value, true);
            default:
                throw new UnsupportedOperationException("PresenterSteps kind " + kind);
        }
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 14:
                // guess: only the predicate shape is known; a running demo passes.
                return Boolean.TRUE.equals(value);
            default:
                throw new UnsupportedOperationException("PresenterSteps kind " + kind);
        }
    }
}
