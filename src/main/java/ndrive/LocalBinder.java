/*
 * Binder returned to clients in the same app. handleIntent checks that the caller has this
 * process's UID, runs the intent on the service's executor, and finishes the request once that
 * task completes.
 */
package ndrive;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

public final class LocalBinder extends Binder {
    public final ServiceHost service;

    public LocalBinder(final ServiceHost service) {
        this.service = service;
    }

    public final void handleIntent(final AppServiceConnection.IntentRequest request) {
        // A caller with a different UID skips this block and gets the SecurityException below.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            Log.isLoggable("FirebaseMessaging", 3);
            final ServiceHost service = this.service;
            final Intent intent = request.intent;
            // The cast requires the host to be an IntentHandlingService.LocalHost. Any other
            // ServiceHost throws ClassCastException.
            final IntentHandlingService intentService = ((IntentHandlingService.LocalHost)service).outer;
            final TaskCompletion completion = new TaskCompletion<>();
            intentService.executor.execute(new IntentTask(intentService, intent, completion, 0));
            // Passing Runnable::run as the executor makes RequestFinisher run directly on
            // whichever thread completes the task.
            completion.task.addListener(Runnable::run, new RequestFinisher(request));
            return;
        }
        throw new SecurityException("Binding only allowed within app");
    }

    public interface ServiceHost {
    }
}
