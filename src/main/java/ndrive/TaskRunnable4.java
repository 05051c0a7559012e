/*
 * Runnable that vibrates a resumed CompassPresenter held in target, whatever action is. A target
 * of another type makes run throw a ClassCastException.
 */
package ndrive;

import android.os.Vibrator;

import com.sysator.ui.main.CompassPresenter;

/**
 * Runs one of several small tasks on {@code target}, chosen by {@code action}.
 */
public final class TaskRunnable4 implements Runnable {
    public final int action;
    public final Object target;

    public TaskRunnable4(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            default:
                {
                    // Vibrates for 500 ms, but only when the presenter is resumed and holds a
                    // vibrator.
                    CompassPresenter presenter = (CompassPresenter) target;
                    if (presenter.isResumed()) {
                        Vibrator vibrator = presenter.vibrator;
                        if (vibrator != null) {
                            vibrator.vibrate(500L);
                        }
                    }
                    return;
                }
        }
    }
}
