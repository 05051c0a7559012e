/*
 * ButtonsPresenter's steps for the navigation bar's remaining-duration and arrival-time texts,
 * chosen by kind. As a Mapper: kind 7 turns the seconds to destination into the duration text
 * (the presenter's formatter), kind 5 into the clock time of arrival (the formatter's formatPlain: now plus
 * those seconds, in the device's 12- or 24-hour style); both give "" while the engine reports no time. As a view step:
 * kind 7 shows the duration text, kind 5 the arrival time.
 */
package ndrive;

import com.sysator.ui.navigation.presenters.ButtonsPresenter;

@SuppressWarnings("rawtypes")
public final class NavigationBarSteps implements Mapper, BiConsumerCallback {
    public final Object target;
    public final int kind;

    public NavigationBarSteps(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Float seconds = (Float) input;
        if (seconds == null) {
            return "";
        }
        switch (kind) {
            case 7:
                return ((ButtonsPresenter) target).schedulers.formatDuration(seconds);
            case 5:
                return ((ButtonsPresenter) target).schedulers.formatPlain(seconds);
            default:
                throw new IllegalStateException("NavigationBarSteps kind " + kind + " has no case");
        }
    }

    @Override
    public void accept(Object view, Object text) {
        switch (kind) {
            case 7:
                ((ButtonsPresenter.ButtonsView) view).showRemainingDuration((String) text);
                return;
            case 5:
                ((ButtonsPresenter.ButtonsView) view).showArrivalTime((String) text);
                return;
            default:
                throw new IllegalStateException("NavigationBarSteps kind " + kind + " has no case");
        }
    }
}
