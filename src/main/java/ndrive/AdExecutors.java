/*
 * Executors of the ads code: DEFAULT runs tasks on the main thread (ad listeners and load
 * callbacks are called there), DIRECT runs them at once on the calling thread.
 */
package ndrive;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static final Executor DEFAULT = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                command.run();
            } else {
                handler.post(command);
            }
        }
    };

    public static final Executor DIRECT = DirectExecutor.INSTANCE;

    private AdExecutors() {
    }
}
