/*
 * Reacts to the app's own package being replaced by refreshing the update repository in the
 * background. onReceive first injects dependencies from Application.component, then calls goAsync
 * so the broadcast stays open after onReceive returns. It then chains the refresh operation to a
 * completion action that holds the pending result.
 */
package com.sysator.common.services.updates;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sysator.app.Application;

import ndrive.AsyncOperation;
import ndrive.Logger2;
import ndrive.ObservableAction;
import ndrive.AppLog;
import ndrive.UpdateCompletionAction;
import ndrive.UpdateRepository;

public class UpdateReceiver extends BroadcastReceiver {

    public UpdateRepository updateRepository;

    public final Logger2 lifecycleProvider;

    public UpdateReceiver() {
        AppLog.Builder builder = AppLog.tagFor(this);
        builder.enabled = false;
        lifecycleProvider = builder.build();
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
            // Injection happens only for this action, so updateRepository stays unset when any
            // other broadcast arrives.
            Application.component.inject(this);

            final PendingResult result = goAsync();

            AsyncOperation operation = updateRepository.refresh();

            // finishes the pending broadcast once the operation is done
            UpdateCompletionAction completion = new UpdateCompletionAction(result, 0);
            ObservableAction action = new ObservableAction<>(operation, completion);
            new AsyncOperation<>(action).start();
        }
    }
}
