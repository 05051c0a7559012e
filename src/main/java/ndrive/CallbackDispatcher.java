package ndrive;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class CallbackDispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper(), new DispatchCallback());
    public boolean inProgress;

    // Runs the task inline unless one is already running or asap is set; otherwise posts it to the main thread.
    public final synchronized void dispatch(DispatchTask what, boolean asap) {
        if (inProgress || asap) {
            handler.obtainMessage(DispatchCallback.DISPATCH_EVENT, what).sendToTarget();
        } else {
            this.inProgress = true;
            what.run();
            this.inProgress = false;
        }
    }

    public static final class DispatchCallback implements Handler.Callback {

        static final int DISPATCH_EVENT = 1;

        @Override
        public final boolean handleMessage(Message msg) {
            final boolean ok = msg.what == DISPATCH_EVENT;
            if (ok) {
                final DispatchTask listener = (DispatchTask) msg.obj;
                listener.run();
            }
            return ok;
        }

    }
}
