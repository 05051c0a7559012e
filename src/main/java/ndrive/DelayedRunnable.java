/*
 * Task of the compass screen's hide timer: when the timer fires, the calibration popup is hidden.
 * The kind is the code the screen builds it with.
 */
package ndrive;

import com.sysator.ui.main.CompassPresenter;

public final class DelayedRunnable implements Runnable {
    public final CompassPresenter presenter;
    public final int kind;

    public DelayedRunnable(CompassPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        presenter.hide();
    }
}
