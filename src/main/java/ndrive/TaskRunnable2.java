/*
 * Runnable that performs one of several unrelated tasks on whichever thread runs it, chosen by
 * kind and working on target and extra. The tasks are: delivering a player message, invoking a
 * listener event unless the listener was released, computing a WebView user agent and waking its
 * waiters, submitting a remote request, and storing a flag lookup result and waking the waiting
 * thread. The two constructors take target and extra in opposite order, so each caller must match
 * the one it uses.
 */
package ndrive;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebView;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Compact helper: runs one of several small tasks.
 * Kind selects the implementation.
 */
public final class TaskRunnable2 implements Runnable {

    public final int kind;
    public final Object target;
    public final Object extra;

    public TaskRunnable2(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: { // deliver a player message on an external thread
                PlayerInternal self = (PlayerInternal) target;
                PlayerMessage msg = (PlayerMessage) extra;
                // Fails fast on a null player before delivery.
                Objects.requireNonNull(self);
                try {
                    self.deliverMessage(msg);
                } catch (PlaybackException e) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    // Delivery on an external thread has no caller to return an error to, so the
                    // failure is logged and then rethrown unchecked on that thread.
                    throw new RuntimeException(e);
                }
                break;
            }
            case 1: { // invoke the event unless the listener was released
                ListenerGroup.Holder holder = (ListenerGroup.Holder) target;
                ListenerGroup.Event event = (ListenerGroup.Event) extra;
                // Checked when the task runs, not when it is queued, so an event queued before
                // release is dropped.
                if (!holder.released) {
                    event.invoke(holder.listener);
                }
                break;
            }
            case 2: { // WebView user agent, with a fallback
                Object lock = ((UserAgentHolder) extra).lock;
                // Computing under the holder's lock and then calling notifyAll lets threads
                // waiting on that lock see userAgent already set. Any Throwable from creating the
                // WebView falls back to the default, so a value is always assigned before waking
                // them.
                synchronized (lock) {
                    UserAgentHolder self = (UserAgentHolder) extra;
                    Context ctx = (Context) target;
                    String ua;
                    try {
                        ua = new WebView(ctx).getSettings().getUserAgentString();
                    } catch (Throwable e) {
                        ua = UserAgentHolder.defaultUserAgent();
                    }
                    self.userAgent = ua;
                    ((UserAgentHolder) extra).lock.notifyAll();
                }
                break;
            }
            case 3: { // remote service call
                try {
                    RemoteRequest req = (RemoteRequest) target;
                    ServiceConnectionHolder holder = (ServiceConnectionHolder) extra;
                    ((RemoteServiceInterface) holder.service).submit(DeviceUtils.wrap(req));
                } catch (RemoteException remoteExc) {
                    // Only RemoteException is caught and logged; other failures still propagate
                    // from run.
                    AdsUtil.logException("#007 Could not call remote method.", remoteExc);
                }
                break;
            }
            default: { // store the looked-up value and wake the waiting thread
                // notify in finally wakes one waiting thread even if the lookup throws. In that
                // case the reference keeps its old value and the exception still leaves run.
                synchronized ((AtomicReference) target) {
                    try {
                        FlagLookup lookup = (FlagLookup) extra;
                        ((AtomicReference) target).set(
                                lookup.host.config.lookup(lookup.host.idProvider().currentId(), Flags.configFlag));
                    } finally {
                        ((AtomicReference) target).notify();
                    }
                }
                break;
            }
        }
    }

    /**
     * The marker is never read; it only separates this overload, which takes extra before target.
     */
    public TaskRunnable2(Object extra, Object target, int kind, ReversedArgs marker) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }
}
