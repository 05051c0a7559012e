/*
 * Keeps one shared EngineSession and hands out references to it. A new session is created when
 * none exists or the current one reports status -1. createSession starts loading on a shared
 * executor and attaches listeners. obtainReference does all its checks under one lock and uses the
 * int state to choose its branch.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbar;

public final class AdRequestManager {

    public EngineSession session;

    public final Object lock;

    public int state;

    public final String name;

    public final Context context;

    public final zzbar clientInfo;

    public ViewCallback<DestroyableView> defaultCallback;

    public ViewCallback<DestroyableView> sessionCallback;

    public AdRequestManager(Context context, zzbar info, String str) {
        BasicViewCallback basicCallback = ViewCallbacks.BASIC;
        AdsUtil adsUtil = ViewCallbacks.ADS_UTIL;
        this.lock = new Object();
        // The state starts at 1; obtainReference sets it to 2 whenever it creates a session.
        this.state = 1;
        this.name = str;
        // Keeping the application context means the manager does not hold on to the Context passed
        // in, which may be short-lived.
        this.context = context.getApplicationContext();
        this.clientInfo = info;
        this.defaultCallback = basicCallback;
        this.sessionCallback = adsUtil;
    }

    /**
     * The session is returned straight after the load task is queued and its IpcMessengerClient
     * and SessionFailureListener are attached, so callers may receive it before loading finishes.
     */
    public final EngineSession createSession(SessionStore sessionStore) {
        final EngineSession newSession = new EngineSession(this.sessionCallback);
        ListFactory.EXECUTOR.execute(new SessionLoadTask(this, sessionStore, newSession));
        newSession.addListeners(new IpcMessengerClient(this, newSession), new SessionFailureListener(this, newSession));
        return newSession;
    }

    public final SessionReference obtainReference() {
        synchronized (this.lock) {
            if (this.session != null) {
                // Java monitors are reentrant, so taking the same lock again inside the outer
                // block does not deadlock.
                synchronized (this.lock) {
                    // While state is 0, every call adds another SessionStateListener to the
                    // current session.
                    if (this.session != null && this.state == 0) {
                        this.session.addListeners(new SessionStateListener(this), SharedHelpers.DEFAULT);
                    }
                }
            }
            // No session, or status -1, means the state becomes 2 and the new session replaces the
            // stored one before a reference is taken from it.
            if (this.session == null || this.session.getStatus() == -1) {
                this.state = 2;
                this.session = createSession((SessionStore) null);
                return this.session.newReference();
            } else if (this.state == 0) {
                EngineSession current = this.session;
                return current.newReference();
            } else if (this.state == 1) {
                this.state = 2;
                createSession((SessionStore) null);
                EngineSession current2 = this.session;
                return current2.newReference();
            } else if (this.state == 2) {
                EngineSession current3 = this.session;
                return current3.newReference();
            } else {
                EngineSession current4 = this.session;
                return current4.newReference();
            }
        }
    }
}
