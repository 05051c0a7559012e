/*
 * Checks client availability and then starts the clients of the connecting state. Required clients
 * are those that need an availability check and are not marked optional. A failed check ends the
 * step by posting a ConnectionFailedTask to the owner. Otherwise sign-in begins if it is enabled,
 * and each client is either started or reported unavailable.
 */
package ndrive;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Map;

public final class ConnectionTask extends ConnectionStep {
    public final ConnectingState connectionHolder;
    public final Map<ServiceApi.Client, ApiConnectionCallbacks> clients;

    public ConnectionTask(ConnectingState connectingState, Map map) {
        super(connectingState);
        this.connectionHolder = connectingState;
        this.clients = map;
    }

    @Override
    public final void connect() {
        AvailabilityChecker checker = new AvailabilityChecker(this.connectionHolder.availability);
        ArrayList arrayList = new ArrayList<>();
        ArrayList arrayList2 = new ArrayList<>();
        for (ServiceApi.Client client : clients.keySet()) {
            if (client.needsAvailabilityCheck() && !clients.get(client).optional) {
                arrayList.add(client);
                continue;
            }
            arrayList2.add(client);
        }
        boolean empty = arrayList.isEmpty();
        // check returns 0 for an available client. Any other value becomes the error code of the
        // ConnectionResult posted below.
        int i = -1;
        int index = 0;
        if (empty) {
            // Without required clients, stop at the first client that is available.
            int size = arrayList2.size();
            // Example: with non-required clients A and B, if A returns 2 and B returns 0, the loop
            // ends at B with i = 0 and the step continues. If both fail, i keeps B's code.
            do {
                if (index >= size) {
                    break;
                }
                ServiceApi.Client client = (ServiceApi.Client) arrayList2.get(index);
                i = checker.check(connectionHolder.context, client);
                index++;
            } while (i != 0);
        } else {
            // Stop at the first required client that is unavailable.
            int size = arrayList.size();
            // Example: if required clients A and B return 0 and 9, i ends at 9, the failure
            // carries code 9, and clients after B are never checked.
            while (index < size) {
                ServiceApi.Client client = (ServiceApi.Client) arrayList.get(index);
                i = checker.check(connectionHolder.context, client);
                index++;
                if (i != 0) {
                    break;
                }
            }
        }
        if (i != 0) {
            ConnectionResult result = new ConnectionResult(i, null, null);
            ConnectingState state = this.connectionHolder;
            state.owner.post(new ConnectionFailedTask(this, state, result));
            return;
        }
        ConnectingState state = this.connectionHolder;
        if (state.signInEnabled) {
            SignInClient signInClient = state.signInClient;
            if (signInClient != null) {
                signInClient.beginSignIn();
            }
        }
        for (ServiceApi.Client client3 : this.clients.keySet()) {
            BaseClient.ConnectionCallbacks cVar = this.clients.get(client3);
            // Clients that need a check are checked again here. A non-required client that fails
            // is therefore reported on its own through ClientUnavailableTask, without failing the
            // whole step.
            if (client3.needsAvailabilityCheck() && checker.check(this.connectionHolder.context, client3) != 0) {
                ConnectingState holder = this.connectionHolder;
                holder.owner.post(new ClientUnavailableTask(holder, cVar));
                continue;
            }
            client3.startConnection(cVar);
        }
    }
}
