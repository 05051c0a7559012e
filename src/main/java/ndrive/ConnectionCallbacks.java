/*
 * Acts as the connection listener for a ClientOwner. doExecute queues API tasks on the owner's
 * state and hands each one to the client registered for it. When the connection is suspended, it
 * resets the owner's state and passes the cause to the owner's dispatcher. execute only delegates
 * to doExecute and returns the same task, and several callbacks do nothing.
 */
package ndrive;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class ConnectionCallbacks implements ConnectionListener {
    public ConnectionCallbacks(ClientOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean shouldRetry() {
        // Throws when the owner has no state; otherwise the state is reset and a retry is always
        // requested.
        Objects.requireNonNull(this.owner.state);
        this.owner.resetState();
        return true;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
    }

    @Override
    public final void onPending() {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.owner.resetState();
        this.owner.dispatcher.dispatchCause(cause, false);
    }

    @Override
    public final void onFailed(ConnectionResult result, ApiDescriptor<?> api, boolean z) {
    }

    @Override
    public final <A extends ApiDescriptor.AnyClient, T extends com.google.android.gms.common.api.internal.a<? extends StatusResult, A>> T doExecute(T task) {
        try {
            ClientState state = this.owner.state;
            ApiQueue queue = state.queue;
            queue.pending.add(task);
            task.zan(queue.client);
            ApiDescriptor.ApiClient client = this.owner.state.clients.get(task.a);
            Preconditions2.checkNotNull(client, "Appropriate Api was not requested.");
            // The task goes to the client when the client is connected or when pendingKeys has no
            // entry for task.a; otherwise task.d receives a Status with code 17.
            if (client.isConnected() || !this.owner.pendingKeys.containsKey(task.a)) {
                task.c(client);
            } else {
                task.d(new Status(17, null));
            }
        } catch (DeadObjectException unused) {
            // When the remote process has died, the owner schedules a retry with this listener,
            // and the task is still returned.
            this.owner.scheduleRetry(new RetryCallback(this, this));
        }
        return task;
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final <A extends ApiDescriptor.AnyClient, R extends StatusResult, T extends com.google.android.gms.common.api.internal.a<R, A>> T execute(T task) {
        doExecute(task);
        return task;
    }

    public final ClientOwner owner;
}
