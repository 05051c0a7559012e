/*
 * One class implements several unrelated callback interfaces: kind records which role an instance
 * plays, and delegate holds the object that role works on. Each interface method casts delegate to
 * the type it needs, so a method that does not match the instance's role fails with
 * ClassCastException. The roles shown are a ticket-form cache over a HashMap (kind 10), ad events
 * bound to an ad session (kind 9), a connection callback for a ConnectionCoordinator (kind 4) and
 * a one-shot latch (kind 7). The connection methods hold the coordinator's lock around every
 * change to its fields.
 */
package ndrive;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.zendesk.sdk.model.request.fields.TicketForm;
import com.zendesk.sdk.storage.RequestSessionCache;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class MultiDelegate implements ResultChannel.Receiver, SnapshotFactory, TaskListener, ConnectionListener, EventLogger, CancelListener, RequestSessionCache {
    public final int kind;
    public Object delegate;

    /**
     * Only kind 10 gets a delegate here, a new HashMap for the ticket-form cache; for any other
     * kind, delegate stays null.
     */
    public MultiDelegate(int kind2) {
        this.kind = kind2;
        switch (kind2) {
            case 10:
                this.delegate = new HashMap();
                break;
        }
    }

    /**
     * Checks run in order: non-null session, no existing AdEvents, then an active session. Only
     * after all three pass is the kind 9 instance stored on the publisher, so a second call for
     * the same session throws IllegalStateException.
     */
    public static MultiDelegate createAdEvents(SettingsSerializer adSession) {
        AdSessionImpl session = (AdSessionImpl) adSession;
        AdChecks.checkNotNull(adSession, "AdSession is null");
        if (session.publisher.adEvents != null) {
            throw new IllegalStateException("AdEvents already exists for AdSession");
        }
        AdChecks.checkActive(session);
        MultiDelegate multiDelegate = new MultiDelegate(session, 9);
        session.publisher.adEvents = multiDelegate;
        return multiDelegate;
    }

    @Override // com.zendesk.sdk.storage.RequestSessionCache
    public final boolean containsAllTicketForms(List<Long> ticketFormIds) {
        // An empty id list returns true because the loop never runs; otherwise the scan stops at
        // the first id missing from the cache.
        List<Long> ids = CollectionUtils.ensureEmpty(ticketFormIds);
        synchronized (((Map) this.delegate)) {
            for (Long id : ids) {
                if (!((Map) this.delegate).containsKey(id)) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((ConnectionCoordinator) this.delegate).lock.lock();
        try {
            ConnectionCoordinator coordinator = (ConnectionCoordinator) this.delegate;
            // Sets the remote result before finishConnection runs, and holds the coordinator's
            // lock throughout so other callbacks cannot change its fields in between.
            coordinator.remoteResult = connectionResult;
            ConnectionCoordinator.finishConnection(coordinator);
        } finally {
            ((ConnectionCoordinator) this.delegate).lock.unlock();
        }
    }

    @Override
    public final Object getSnapshot() {
        return new Snapshot(((SnapshotHolder) this.delegate).value);
    }

    @Override
    public final void handleEvent(int i, boolean z) {
        ((ConnectionCoordinator) this.delegate).lock.lock();
        try {
            ConnectionCoordinator coordinator = (ConnectionCoordinator) this.delegate;
            // Alternates on suspendPending. The first event only marks the suspension and notifies
            // callbacks. The next event clears the flag, passes the event to the listener and
            // resets both stored results.
            if (coordinator.suspendPending) {
                coordinator.suspendPending = false;
                coordinator.listener.handleEvent(i, z);
                coordinator.remoteResult = null;
                coordinator.localResult = null;
            } else {
                coordinator.suspendPending = true;
                coordinator.callbacks.onConnectionSuspended(i);
            }
        } finally {
            ((ConnectionCoordinator) this.delegate).lock.unlock();
        }
    }

    /**
     * onFailure, onSuccess and release all count down the same latch. With the count of 1 set by
     * the no-argument constructor, whichever call comes first releases any waiting thread, and
     * later calls have no further effect.
     */
    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.delegate).countDown();
    }

    public final void setScaleType(ImageView.ScaleType scaleType) {
        Objects.requireNonNull((MediaContentHolder) this.delegate);
        if (scaleType != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((MediaContentHolder) this.delegate).setMediaViewImageScaleType(ObjectWrapper.wrap(scaleType));
            } catch (RemoteException e) {
                AdsUtil.logError("Unable to call setMediaViewImageScaleType on delegate", e);
                return;
            }
        }
    }

    /**
     * A missing id adds a null element, since HashMap.get returns null for an absent key. The
     * result therefore has one entry per requested id, in request order.
     */
    @Override // com.zendesk.sdk.storage.RequestSessionCache
    public final synchronized List<TicketForm> getTicketFormsById(List<Long> ticketFormIds) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        List<Long> ids = CollectionUtils.ensureEmpty(ticketFormIds);
        synchronized (((Map) this.delegate)) {
            for (Long id : ids) {
                arrayList.add(((Map) this.delegate).get(id));
            }
            return arrayList;
        }
    }

    @Override // com.zendesk.sdk.storage.RequestSessionCache
    public final void updateTicketFormCache(List<TicketForm> ticketForms) {
        // Builds the new entries outside the lock and merges them in one putAll, so the lock is
        // held only briefly. When an id repeats, the last form wins, and it also replaces any
        // cached entry for that id.
        HashMap hashMap = new HashMap();
        for (TicketForm ticketForm : CollectionUtils.ensureEmpty(ticketForms)) {
            hashMap.put(ticketForm.getId(), ticketForm);
        }
        synchronized (((Map) this.delegate)) {
            ((Map) this.delegate).putAll(hashMap);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 2:
                // Kind 2 holds a GpsLocation and prints it inside EvaluationLocation{...}; other
                // kinds use Object's default form.
                return EnumLabels.newBuilder("EvaluationLocation{gps=").append((GpsLocation) this.delegate).append('}').toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void updateResult(Bundle bundle) {
        ((ConnectionCoordinator) this.delegate).lock.lock();
        try {
            ConnectionCoordinator coordinator = (ConnectionCoordinator) this.delegate;
            // Records RESULT_SUCCESS whatever the bundle contains, then finishes under the lock as
            // in onConnectionFailed.
            coordinator.remoteResult = ConnectionResult.RESULT_SUCCESS;
            ConnectionCoordinator.finishConnection(coordinator);
        } finally {
            ((ConnectionCoordinator) this.delegate).lock.unlock();
        }
    }

    public MultiDelegate(Object obj, int kind2) {
        this.kind = kind2;
        this.delegate = obj;
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        // A non-empty name is logged later on the service's scheduler. A null or empty name is
        // dropped and reported as an error, but only if a logger exists.
        if (!TextUtils.isEmpty(str)) {
            ((MeasurementService) this.delegate).scheduler().post(new LogEventTask(this, str, bundle));
            return;
        }
        MeasurementLogger logger = ((MeasurementService) this.delegate).logger;
        if (logger != null) {
            logger.logs().errors.log("AppId not known when logging event", "_err");
        }
    }

    @Override
    public final void deliverResult(ResultObservers.Observer observer) {
        observer.onResult(((ResultHolder.Entry) this.delegate).result);
    }

    @Override
    public final void release() {
        ((CountDownLatch) this.delegate).countDown();
    }

    public MultiDelegate(ConnectionCoordinator coordinator) {
        this.kind = 4;
        this.delegate = coordinator;
    }

    /**
     * Kind 7 instance whose latch starts at 1, so a single countDown opens it.
     */
    public MultiDelegate() {
        this.kind = 7;
        this.delegate = new CountDownLatch(1);
    }
}
