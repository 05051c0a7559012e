/*
 * Implements the client API and a service connection with fixed answers that do nothing. Queries
 * return empty or neutral values: no account, empty scopes, no features, minimum version 0 and a
 * blank sign-in intent. disconnect, dump, setFailureListener and getRemoteService have empty
 * bodies, and the other calls end by throwing. The class keeps no state, so every instance behaves
 * the same and the order of calls does not matter.
 */
package ndrive;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public final class StubServiceClient implements ServiceApi.ApiClient, ServiceConnection
{
    @Override
    public final String getEndpointPackageName() {
        Checks.checkNotNull(null);
        // throw null raises a NullPointerException, so this method never returns a name to its
        // caller.
        throw null;
    }
    
    @Override
    public final void disconnect() {
    }
    
    @Override
    public final String getAccountName() {
        return null;
    }
    
    @Override
    public final void checkAvailability() {
        // The current thread is read and discarded. The throw null that follows raises a
        // NullPointerException, so availability, connection state, callbacks and connecting cannot
        // be queried or set through this instance.
        Thread.currentThread();
        throw null;
    }
    
    @Override
    public final void dump(final String s, final FileDescriptor fileDescriptor, final PrintWriter printWriter, final String[] array) {
    }
    
    @Override
    public final Intent getSignInIntent() {
        // A new empty Intent with no action or component, so starting it does not reach any
        // sign-in screen.
        return new Intent();
    }
    
    @Override
    public final void setCallbacks(final BaseServiceClient.ConnectionCallbacks connectionCallbacks) {
        Thread.currentThread();
        throw null;
    }
    
    @Override
    public final void setFailureListener(final BaseServiceClient.ConnectionFailedListener connectionFailedListener) {
    }
    
    @Override
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }
    
    @Override
    public final boolean isConnecting() {
        Thread.currentThread();
        throw null;
    }
    
    @Override
    public final Set<Scope> getScopes() {
        // The empty set is immutable, so a caller that tries to add scopes gets an
        // UnsupportedOperationException.
        return Collections.emptySet();
    }
    
    @Override
    public final Feature[] getAvailableFeatures() {
        return new Feature[0];
    }
    
    @Override
    public final int getMinApkVersion() {
        return 0;
    }
    
    @Override
    public final void connectWithReason(final String s) {
        Thread.currentThread();
        throw null;
    }
    
    @Override
    public final void getRemoteService(final com.google.android.gms.common.internal.IAccountAccessor b, final Set<Scope> set) {
    }
    
    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        // If this object ever receives a connection event, both connection callbacks end in a
        // NullPointerException.
        throw null;
    }
    
    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        throw null;
    }
    
    @Override
    public final boolean requiresAccount() {
        return false;
    }
    
    @Override
    public final boolean requiresSignIn() {
        return false;
    }
}
