/*
 * Runs one deferred action on a target chosen by kind; any kind other than 0, 2 and 3 calls the
 * target's execute.
 */
package ndrive;

import android.util.Log;

import java.io.IOException;

public final class TaskRunnable implements Runnable {
	public final int kind;
	public final Object target;

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				PendingReply wire = (PendingReply) target;
				// Fails the pending reply with a TIMEOUT IOException and logs only when that fail
				// call returns true.
				if (wire.fail(new IOException("TIMEOUT"))) {
					Log.w("Rpc", "No response");
				}
				return;
			case 2:
				SessionHost buffer = (SessionHost) target;
				SessionListener text = buffer.listener;
				if (text != null) {
					((SessionListenerImpl) text).notifyChanged();
				}
				return;
			case 3:
				((ExecutorHolder) target).enabled = false;
				return;
			default:
				((PendingAction) target).execute();
				return;
		}
	}

	public TaskRunnable(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
}
