/*
 * Ends the broadcast that UpdateReceiver kept open with goAsync, by finishing its pending result
 * once the update work is over. kind is the caller's tag for this action (0 for UpdateReceiver).
 */
package ndrive;

import android.content.BroadcastReceiver;

public final class UpdateCompletionAction implements Action {
    public final BroadcastReceiver.PendingResult result;
    public final int kind;

    public UpdateCompletionAction(BroadcastReceiver.PendingResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        result.finish();
    }
}
