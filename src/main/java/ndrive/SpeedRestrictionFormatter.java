/*
 * Presenter-bound step of the navigation SettingsPresenter (kind 5): the announced speed
 * restriction as text through the presenter's formatter (none without a restriction).
 */
package ndrive;

import com.sysator.ui.navigation.presenters.SettingsPresenter;

public final class SpeedRestrictionFormatter implements Mapper<Float, String> {
    public final Object target;
    public final int kind;

    public SpeedRestrictionFormatter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public String apply(Float restriction) {
        // Kind 5 is the only kind built. guess: the speed is formatted as a plain number.
        return restriction == null ? null : ((SettingsPresenter) target).schedulers.formatPlain(restriction);
    }
}
